/*
 * Checks the app's resources without starting the app. One test checks that every generated
 * binding inflates under the app theme. The other checks that the generated R uses the same ids as
 * the Material library's R. The theme wrapper supplies the attributes the layouts resolve when
 * inflated.
 */
package com.elnetec.app

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.lang.reflect.InvocationTargetException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // resources only: no app start
class ResourcesTest {

    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.EspanyolTheme)

    /** Inflates every binding class of the build through its static inflate. */
    @Test
    fun everyBindingInflates() {
        val inflater = LayoutInflater.from(context)
        val dir = File(javaClass.classLoader!!.getResource("com/elnetec/app/databinding")!!.toURI())
        // Names containing $ belong to nested or synthetic classes, so only top-level binding
        // classes remain. Sorting makes the order of failures repeatable.
        val names = dir.list()!!.filter { '$' !in it }.map { it.removeSuffix(".class") }.sorted()
        var inflated = 0
        for (name in names) {
            val type = Class.forName("com.elnetec.app.databinding.$name")
            // The overload with the most parameters is the one taking an inflater, a parent and an
            // attach flag; a class without a multi-parameter inflate is skipped.
            val inflate = type.methods.filter { it.name == "inflate" && it.parameterTypes.size > 1 }
                .maxByOrNull { it.parameterTypes.size } ?: continue
            // copyOf pads with nulls or truncates to the method's arity, so a two-parameter
            // inflate receives the inflater and the parent.
            val args = arrayOf<Any>(inflater, FrameLayout(context), false).copyOf(inflate.parameterTypes.size)
            try {
                inflate.invoke(null, *args)
            } catch (e: InvocationTargetException) {
                throw AssertionError(name, e.targetException)
            }
            inflated++
        }
        assertTrue(inflated > 0)
    }

    @Test
    fun generatedRMatchesLibraryR() {
        assertEquals("Elnetec", context.getString(R.string.app_name))
        assertEquals(com.google.android.material.R.id.snackbar_text, R.id.snackbar_text)
        assertEquals("snackbar_text", context.resources.getResourceEntryName(R.id.snackbar_text))
    }
}
