/*
 * Routes each overridden AbstractComponent method through a volatile map from method name to
 * Clojure function, passing the proxy itself as the first argument. When a name has no function,
 * the Object methods use the superclass, while process throws.
 */
package zensols.nlparse.srl.proxy$com.clearnlp.component;

import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.RT;

import com.clearnlp.component.AbstractComponent;
import com.clearnlp.dependency.DEPTree;

/**
 * Proxy that dispatches each method to the Clojure function mapped under the
 * method's name, falling back to the superclass when no function is mapped.
 */
public class AbstractComponent$ff19274a extends AbstractComponent implements IProxy {

	public void __initClojureFnMappings(IPersistentMap fnMap) {
		__fnMap = fnMap;
	}

	public void __updateClojureFnMappings(IPersistentMap fnMap) {
		// Merges the new entries over the old ones, so {"process" f} updated with {"process" g}
		// ends up calling g.
		__fnMap = (IPersistentMap) __fnMap.cons(fnMap);
	}

	public IPersistentMap __getClojureFnMappings() {
		return __fnMap;
	}
	/**
	 * Volatile so that a remapping done on one thread is seen by calls on another.
	 */
	private volatile IPersistentMap __fnMap;

	public boolean equals(Object arg0) {
		Object fn = RT.get(__fnMap, "equals");
		// A non-Boolean result fails the cast with ClassCastException.
		return fn != null ?
		((Boolean) ((IFn) fn).invoke(this, arg0)).booleanValue() : super.equals(arg0);
	}

	public String toString() {
		Object fn = RT.get(__fnMap, "toString");
		return fn != null ?
		(String) ((IFn) fn).invoke(this) : super.toString();
	}

	public int hashCode() {
		Object fn = RT.get(__fnMap, "hashCode");
		// A Clojure Long result is narrowed to int here.
		return fn != null ?
		((Number) ((IFn) fn).invoke(this)).intValue() : super.hashCode();
	}

	public Object clone() throws CloneNotSupportedException {
		Object fn = RT.get(__fnMap, "clone");
		return fn != null ?
		((IFn) fn).invoke(this) : super.clone();
	}

	public void process(DEPTree tree) {
		Object fn = RT.get(__fnMap, "process");
		if (fn != null) {
			((IFn) fn).invoke(this, tree);
		} else {
			// Unlike the other methods, this has no superclass fallback.
			throw new UnsupportedOperationException("process");
		}
	}

}
