/*
 * Routes equals, toString, hashCode, clone and main to functions in the quote-loader.core
 * namespace, found through private dash-named Vars. Class initialization loads that namespace so
 * it can bind them. Each method calls its function when bound and non-null, else falls back to
 * Object's behaviour; main throws instead.
 */
package renvetia;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

public class core
{
public boolean equals(Object obj){
	Var v = equalsVar;
	Object f = v.isBound() ? v.get() : null;
	return f != null ? (Boolean) ((IFn) f).invoke(this, obj) : super.equals(obj);
}

public String toString(){
	Var v = toStringVar;
	Object f = v.isBound() ? v.get() : null;
	return f != null ? (String) ((IFn) f).invoke(this) : super.toString();
}

public int hashCode(){
	Var v = hashCodeVar;
	Object f = v.isBound() ? v.get() : null;
	// A long result keeps only its low 32 bits through intValue.
	return f != null ? ((Number) ((IFn) f).invoke(this)).intValue() : super.hashCode();
}

public Object clone(){
	try {
		Var v = cloneVar;
		Object f = v.isBound() ? v.get() : null;
		return f != null ? ((IFn) f).invoke(this) : super.clone();
	} catch (Throwable t) {
		throw sneakyThrow(t);
	}
}

/**
 * These run before the static block, so the Vars already exist when loading binds them.
 */
private final static Var mainVar = Var.internPrivate("quote-loader.core", "-main");
private final static Var equalsVar = Var.internPrivate("quote-loader.core", "-equals");
private final static Var toStringVar = Var.internPrivate("quote-loader.core", "-toString");
private final static Var hashCodeVar = Var.internPrivate("quote-loader.core", "-hashCode");
private final static Var cloneVar = Var.internPrivate("quote-loader.core", "-clone");
static
{
try {
	Util.loadWithClass("/quote_loader/core", renvetia.core.class);
} catch (Throwable t) {
	throw sneakyThrow(t);
}
}

public static void main(String[] args){
	Var v = mainVar;
	Object f = v.isBound() ? v.get() : null;
	// Each command-line string becomes a separate argument to the function.
	if(f != null)
		((IFn) f).applyTo(RT.seq(args));
	else
		throw new UnsupportedOperationException("quote-loader.core/-main not defined");
}

// Rethrows any throwable unchanged without declaring it
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
	// The unchecked cast lets checked throwables escape; the return type only lets callers write
	// throw.
	throw (T) thrown;
}

}
