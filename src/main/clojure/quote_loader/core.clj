(ns quote-loader.core)
