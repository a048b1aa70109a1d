(ns quote-loader.core
  (:require [clojure.java.io :as io]
            [clojure.string :as str]))

(defn -main [& files]
  (if (seq files)
    (doseq [file files
            line (with-open [r (io/reader file)] (doall (line-seq r)))
            :when (not (str/blank? line))]
      (println line))
    (binding [*out* *err*]
      (println "usage: quote-loader FILE..."))))
