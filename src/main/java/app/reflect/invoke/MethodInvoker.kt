/*
 * Wraps an object so that its methods, including non-public and inherited ones, can be found and
 * called by reflection. findMethod tries a public lookup first, then walks up the superclasses for
 * declared methods, and marks the match accessible. Each invoke wraps the result in a new
 * MethodInvoker so calls can chain, and keeps the same target after a void method.
 */
package app.reflect.invoke

import java.lang.reflect.Method
import java.lang.reflect.Modifier

public class MethodInvoker(target: Any?) {
   @JvmField
   public var targetClass: Class<*>? = target?.javaClass

   @JvmField
   public var target: Any? = target

   @Throws(AppRuntimeException::class)
   public fun findMethod(methodName: String, paramTypes: Array<Class<*>>): Method {
      var clazz: Class<*>? = targetClass ?: target?.javaClass
      try {
         // getMethod sees only public methods, inherited ones included, and matches parameter
         // types exactly.
         val method = clazz!!.getMethod(methodName, *paramTypes)
         if (!method.isAccessible) {
            method.isAccessible = true
         }
         // The result of this visibility check is not used.
         Modifier.isPublic(method.modifiers) && Modifier.isPublic(method.declaringClass.modifiers)
         return method
      } catch (e: Exception) {
         // Walk up the class hierarchy looking for a declared method.
         while (true) {
            try {
               // getDeclaredMethod sees methods of any visibility, but only those of this one
               // class, so the loop moves to the superclass.
               val declaredMethod = clazz!!.getDeclaredMethod(methodName, *paramTypes)
               if (!declaredMethod.isAccessible) {
                  declaredMethod.isAccessible = true
               }
               Modifier.isPublic(declaredMethod.modifiers) && Modifier.isPublic(declaredMethod.declaringClass.modifiers)
               return declaredMethod
            } catch (notFound: NoSuchMethodException) {
               clazz = clazz?.superclass
               if (clazz == null) {
                  // Once the top of the hierarchy is passed, the lookup fails with code 2 and the
                  // message from the first, public lookup.
                  throw AppRuntimeException(e.message, null, 2)
               }
            }
         }
      }
   }

   public fun invoke(methodName: String, args: Array<Any?>): MethodInvoker {
      val noParamTypes = arrayOf<Class<*>>()
      val argTypes = ArrayList<Class<*>>()
      for (arg in args) {
         // Types come from the runtime classes, so args (5, null) give [Integer, NullArgument],
         // and an int parameter will not match.
         argTypes.add(arg?.javaClass ?: NullArgument::class.java)
      }
      val argTypeArray = argTypes.toTypedArray()
      try {
         // A method matching the argument types is tried first, then a parameterless one.
         val method = try {
            findMethod(methodName, argTypeArray)
         } catch (notFound: Exception) {
            findMethod(methodName, noParamTypes)
         }
         return if (method.returnType == Void.TYPE) {
            method.invoke(target, *args)
            MethodInvoker(target!!)
         } else {
            // A null result gives a wrapper whose target and targetClass are both null.
            MethodInvoker(method.invoke(target, *args))
         }
      } catch (e: Exception) {
         // Lookup failures are caught here too, so a code 2 error becomes the cause of a code 1
         // error.
         throw AppRuntimeException(null, e, 1)
      }
   }

   public fun invoke(methodName: String, paramTypes: Array<Class<*>>, vararg args: Any?): MethodInvoker {
      try {
         val method = findMethod(methodName, paramTypes)
         val result = method.invoke(target, *args)
         return if (method.returnType == Void.TYPE) MethodInvoker(target!!) else MethodInvoker(result)
      } catch (e: Exception) {
         throw AppRuntimeException(null, e, 1)
      }
   }

   public companion object

   // Stands in for the type of null arguments.
   inner class NullArgument
}
