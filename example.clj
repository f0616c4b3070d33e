(ns zensols.nlparse.srl
	(:import (com.clearnlp.component AbstractComponent)
		(com.clearnlp.dependency DEPNode DEPTree)))

(def c (proxy [AbstractComponent] []
	(process [tree]
		(doseq [n (rest tree)] (.setLemma n (.toLowerCase (.form n)))))))
(println (class c))

(def tree (DEPTree.))
(.add tree (DEPNode. 1 "John"))
(.add tree (DEPNode. 2 "Sleeps"))
(.process c tree)
(println (map #(.lemma %) (rest tree)))

(update-proxy c {"toString" (fn [this] "lemmatizer")})
(println (str c) (keys (proxy-mappings c)))

(try (.process (proxy [AbstractComponent] []) tree)
	(catch UnsupportedOperationException e (println (.getMessage e))))
