package app.reflect.invoke

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class MethodInvokerTest {

    // RootDetector.getInstallerPackageName asks the package manager through MethodInvoker by a hidden method name;
    // here a name given: no parameterless method of that name, so the one that takes the argument's type is called;
    // a name that no class up the hierarchy has fails
    @Test
    fun invokesTheMethodThatTakesTheArgumentsAndFailsForAnUnknownName() {
        val invoker = MethodInvoker("vault")
        assertEquals("vaulted", invoker.invoke("concat", arrayOf<Any?>("ed")).target)
        assertThrows(AppRuntimeException::class.java) { invoker.invoke("noSuchMethod", arrayOf<Any?>()) }
    }
}
