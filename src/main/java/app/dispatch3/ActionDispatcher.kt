package app.dispatch3

import J1.B_2
import J1.i0_2
import J1.j0_2
import J1.o
import J1.o0_2
import J1.s_2
import J1.u0_2
import N.K0_2
import a.a_2
import android.os.Bundle
import android.view.View
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import u0.f0_2

/**
 * Groups several callbacks in one class; [id] selects the behaviour each callback runs.
 */
class ActionDispatcher(val id: Int) :
    x0.e_2,
    j0_2,
    i0_2,
    N.w_2,
    Y6.d_2,
    m7.c_2,
    S6.y_2 {

    /**
     * The extra argument is ignored, and only id is kept.
     */
    constructor(id: Int, extra: Any?) : this(id)

    constructor(id: Int, text: String?, extra: Any?) : this(id)

    /**
     * Always selects id 5 and keeps none of its arguments.
     */
    constructor(text: String?, first: Int, second: Int, source: o?) : this(5)

    /**
     * Every id makes the same call with the list.
     */
    override fun a(target: o0_2, caller: s_2?, list: List<*>?) {
        when (id) {
            2 -> target.t(list)
            else -> target.t(list)
        }
    }

    /**
     * Each branch casts value to a different type, so the caller must pass the type that matches
     * id, or a ClassCastException is thrown.
     */
    override fun apply_2(value: Any?): Any? {
        return when (id) {
            18 -> Z6.K_2.x((value as S0.g_2).a)
            20 -> (value as Z0.o).javaClass.simpleName
            21 -> {
                val group = (value as R0.A_2).o()
                // Id 23 selects the f0_2 branch of this method.
                Z6.K_2.r(Z6.r_2.z(group.b, ActionDispatcher(23)))
            }
            23 -> (value as f0_2).c
            27 -> (value as w1.a_2).b
            28 -> (value as w1.a_2).c
            else -> {
                // Packs the bundle of every element into a list stored under the group's key
                val group = value as R0.m0_2
                val bundle = Bundle()
                val tracks = group.b
                val list = ArrayList<Bundle>(tracks.d)
                val iterator = tracks.listIterator(0)
                while (iterator.hasNext()) {
                    list.add((iterator.next() as f0_2).e())
                }
                bundle.putParcelableArrayList(R0.m0_2.e, list)
                bundle
            }
        }
    }

    override fun b(value: Any?) {
        when (id) {
            0 -> (value as o0_2).Y()
            3 -> {
                val target = value as o0_2
                target.B0()
                target.a.i1()
            }
            6 -> (value as o0_2).z0()
            8 -> (value as o0_2).a()
            9 -> (value as o0_2).F()
            11 -> {
                val target = value as o0_2
                target.B0()
                target.a.j0()
            }
            else -> (value as R0.Y_2).b.release()
        }
    }

    /**
     * The result is the same for every id.
     */
    override fun e(container: C0.f_2?): Any? = FirebaseInstallationsRegistrar.a(container)

    override fun h(host: B_2, caller: s_2?, code: Int): Any? {
        when (id) {
            1 -> {
                host.r(caller)
                // The !! throws NullPointerException if host.e is still null after r(caller).
                host.e!!
                return a_2.j(u0_2(-6))
            }
            // Ids 5, 7, 10 and 12 always throw ClassCastException.
            5 -> throw ClassCastException()
            7 -> throw ClassCastException()
            10 -> throw ClassCastException()
            12 -> throw ClassCastException()
            else -> {
                host.r(caller)
                host.e!!
                return a_2.j(u0_2(-6))
            }
        }
    }

    /**
     * Ids 17 and 24 throw NullPointerException on null insets. Other ids clear the padding and
     * return insets unchanged, even null.
     */
    override fun j(view: View, insets: K0_2?): K0_2? {
        when (id) {
            17 -> {
                // 7 = system bars
                val bars = insets!!.a.f(7)
                // This replaces any padding the view already had rather than adding to it.
                view.setPadding(bars.a, bars.b, bars.c, bars.d)
                return insets
            }
            24 -> {
                val bars = insets!!.a.f(7)
                view.setPadding(bars.a, bars.b, bars.c, bars.d)
                return insets
            }
            else -> {
                view.setPadding(0, 0, 0, 0)
                return insets
            }
        }
    }
}
