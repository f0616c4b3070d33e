/*
 * Tests Clojure proxies of AbstractComponent, each built by evaluating a proxy form with
 * load-string and cast to AbstractComponent$ff19274a. It checks that a mapped process runs on a
 * DEPTree, that unmapped methods throw, that update-proxy replaces one mapping, and how Object
 * methods behave when mapped or not.
 */
package zensols.nlparse.srl.proxy$com.clearnlp.component;

import static org.junit.Assert.*;

import java.util.Map;

import clojure.java.api.Clojure;

import com.clearnlp.dependency.DEPNode;
import com.clearnlp.dependency.DEPTree;

import org.junit.Test;

public class ComponentProxyTest {

	/**
	 * The prepended ns form imports AbstractComponent so the proxy form can resolve it; a result
	 * of another class fails the cast.
	 */
	static AbstractComponent$ff19274a eval(String forms) {
		return (AbstractComponent$ff19274a) Clojure.var("clojure.core", "load-string").invoke(
				"(ns zensols.nlparse.srl (:import com.clearnlp.component.AbstractComponent)) " + forms);
	}

	/**
	 * Maps no methods, giving the default behaviour the tests compare against.
	 */
	static AbstractComponent$ff19274a bare = eval("(proxy [AbstractComponent] [])");

	@Test
	public void process() {
		DEPTree tree = new DEPTree();
		tree.add(new DEPNode(1, "John"));
		AbstractComponent$ff19274a c = eval("(proxy [AbstractComponent] [] (process [t] (.setLemma (.get t 1) \"john\")))");
		c.process(tree);
		assertEquals("john", tree.get(1).lemma);
		try {
			// An unmapped process throws UnsupportedOperationException carrying the method name.
			bare.process(tree);
			fail();
		} catch (UnsupportedOperationException e) {
			assertEquals("process", e.getMessage());
		}
	}

	@Test
	public void update() {
		AbstractComponent$ff19274a c = eval("(doto (proxy [AbstractComponent] [] (toString [] \"a\") (hashCode [] 7))"
				+ " (update-proxy {\"toString\" (fn [_] \"b\")}))");
		assertEquals("b", c.toString());
		assertEquals(7, c.hashCode());
		// update-proxy replaced the toString entry and kept hashCode, so two mappings remain.
		assertEquals(2, ((Map<?, ?>) Clojure.var("clojure.core", "proxy-mappings").invoke(c)).size());
	}

	@Test
	public void objectMethods() throws Exception {
		AbstractComponent$ff19274a c = eval("(proxy [AbstractComponent] [] (equals [o] true) (clone [] :copy))");
		assertTrue(c.equals("x"));
		assertEquals(Clojure.read(":copy"), c.clone());
		assertTrue(bare.equals(bare));
		assertFalse(bare.equals(c));
		// Unmapped hashCode, equals and toString give identity-based Object results.
		assertEquals(System.identityHashCode(bare), bare.hashCode());
		assertEquals(bare.getClass().getName() + "@" + Integer.toHexString(bare.hashCode()), bare.toString());
		try {
			bare.clone();
			fail();
		} catch (CloneNotSupportedException e) {
		}
	}
}
