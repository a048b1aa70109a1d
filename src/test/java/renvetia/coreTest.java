/*
 * Tests for core: one checks that a core instance keeps Object's identity-based equals, hashCode,
 * toString and clone behaviour, and the others call core.main with Clojure's *out* and *err*
 * rebound to string writers and compare the captured text.
 */
package renvetia;

import static org.junit.Assert.*;

import clojure.lang.RT;
import clojure.lang.Var;
import java.io.StringWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;

public class coreTest
{
@Test
public void behavesAsPlainObjectWithoutNamespaceMethods(){
	core a = new core();
	assertTrue(a.equals(a));
	assertFalse(a.equals(new core()));
	assertEquals(System.identityHashCode(a), a.hashCode());
	assertEquals("renvetia.core@" + Integer.toHexString(a.hashCode()), a.toString());
	assertThrows(CloneNotSupportedException.class, a::clone);
}

// Runs the program as its start class does, returning what it printed to *out* and *err*.
private static String[] run(String... args){
	StringWriter out = new StringWriter(), err = new StringWriter();
	// Binding both vars on this thread captures what main prints, and popping them in finally
	// keeps them from leaking into later tests.
	Var.pushThreadBindings(RT.map(RT.OUT, out, RT.ERR, err));
	try {
		core.main(args);
	} finally {
		Var.popThreadBindings();
	}
	return new String[] {out.toString(), err.toString()};
}

@Test
public void printsEachQuoteSkippingBlankLines() throws Exception {
	Path file = Files.createTempFile("quotes", ".txt");
	file.toFile().deleteOnExit();
	// The empty middle line must be absent from the expected output, and err must stay empty.
	Files.writeString(file, "Know thyself.\n\nCarpe diem.\n");
	assertArrayEquals(new String[] {"Know thyself.\nCarpe diem.\n", ""}, run(file.toString()));
}

@Test
public void printsUsageWithoutFiles(){
	assertArrayEquals(new String[] {"", "usage: quote-loader FILE...\n"}, run());
}
}
