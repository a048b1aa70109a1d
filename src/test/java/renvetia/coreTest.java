package renvetia;

import static org.junit.Assert.*;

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
}
