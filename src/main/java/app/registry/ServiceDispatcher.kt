package app.registry

import N.K0_2
import N.w_2

import android.util.Log
import android.view.View

import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.messaging.FirebaseMessagingRegistrar
import com.google.firebase.sessions.FirebaseSessionsRegistrar

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.ExecutorService
import java.util.concurrent.ScheduledExecutorService

// One instance per callback; kind selects which of the implemented callbacks it serves.
class ServiceDispatcher(
    val kind: Int
) : x0.e_2, o6.a_2, L7.a_2, m7.c_2, m5.d_2, Z0.r_2, w_2, O7.a_2, o6.e_2, m5.f_2, Y6.d_2 {
	/**
	 * The kind chosen at construction decides which component this builds; any kind not listed
	 * falls back to n7.k_2.INSTANCE.
	 */
	override fun e(container: C0.f_2): Any? {
		return when (kind) {
			10 -> FirebaseSessionsRegistrar.a(container)
			9 -> FirebaseSessionsRegistrar.b(container)
			23 -> ({
				ExecutorsRegistrar.b.get() as ScheduledExecutorService
			})()
			22 -> ({
				ExecutorsRegistrar.c.get() as ScheduledExecutorService
			})()
			21 -> ({
				ExecutorsRegistrar.a.get() as ScheduledExecutorService
			})()
			5 -> ({
				val deferredProto = m7.p_2.a(X7.a_2::class.java)
				val restoredSet = container.d(deferredProto)
				// Lazy singleton with a second check under the class lock, so two racing threads
				// still create only one X7.c_2(0) and share it.
				val instance = X7.c_2.c ?: synchronized(X7.c_2::class.java) {
					val current = X7.c_2.c
					if (current != null) current else {
						val initialized = X7.c_2(0)
						X7.c_2.c = initialized
						initialized
					}
				}
				X7.b_2(restoredSet, instance)
			})()
			3 -> FirebaseMessagingRegistrar.a(container)
			else -> n7.k_2.INSTANCE
		}
	}
	override fun f(e: Exception) {
	}
	override fun b(executor: Any) {
		(executor as ExecutorService).shutdown()
	}
	override fun apply(apply: Any?): Any? {
		return when (kind) {
			4 -> {
						val modelId = apply as W7.e_2
						val serializer = V7.n_2.a
						val sink = ByteArrayOutputStream()
						// A failed write is swallowed, and whatever was written before it is
						// returned, which may be an empty array.
						try {
							serializer.p(modelId, sink)
						} catch (_: IOException) {
						}
						sink.toByteArray()
					
			}
			else -> apply as t1.p_2?
		}
	}
	override fun d(it: o6.p_2): Any {
		// Always 403, whatever the argument.
		return 403
	}
	override fun i(): Array<Z0.o> {
		return when (kind) {
			13 -> {
						arrayOf<Z0.o>(e1.a_2())
					
			}
			11 -> {
						arrayOf<Z0.o>(a1.a_2())
					
			}
			else -> {
						arrayOf<Z0.o>(f1.b_2())
					
			}
		}
	}
	private fun ignoreProvider(provider: O7.b_2) {
	}
	override fun n(provider: O7.b_2) {
		when (kind) {
			19 -> ({
				
			})()
			else -> ({
				provider.get()!!
				throw ClassCastException()
			})()
		}
	}
	override fun j(v: View, insets: K0_2): K0_2 {
		// Bottom padding is the larger of the two bottoms, so content clears whichever is taller.
		// For example, a bar bottom of 48 and an IME bottom of 300 give 300.
		val systemBarsInsets = insets.a.f(7)
		val imeInsets = insets.a.f(8)
		val targetBottom = maxOf(systemBarsInsets.d, imeInsets.d)
		v.setPadding(systemBarsInsets.a, systemBarsInsets.b, systemBarsInsets.c, targetBottom)
		return insets
	}
	@Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
	override fun g(): Constructor<*>? {
		return when (kind) {
			6 -> {
						var flacExtractorConstructor: Constructor<*>? = null
						// Comparing with true makes a null or non-Boolean result count as
						// unavailable, and the method then returns null.
						val isAvailable = true == Class.forName("androidx.media3.decoder.flac.FlacLibrary")
							.getMethod("isAvailable")
							.invoke(null)
						if (isAvailable) {
							flacExtractorConstructor = Class.forName("androidx.media3.decoder.flac.FlacExtractor")
								.asSubclass(Z0.o::class.java)
								.getConstructor(Int::class.javaPrimitiveType)
						}
						flacExtractorConstructor
					
			}
			else -> {
						Class.forName("androidx.media3.decoder.midi.MidiExtractor")
							.asSubclass(Z0.o::class.java)
							.getConstructor()
					
			}
		}
	}
	/**
	 * Only logged; nothing is retried or rethrown.
	 */
	override fun onFailure(e: Exception) {
		Log.e("FirebaseCrashlytics", "Error fetching settings.", e)
	}
}
