/*
 * Both wrappers start from PermissionX.init. PermissionRequest returns the activity's
 * PermissionMediator directly, while PermissionRequester holds a fragment's mediator and exposes
 * only permission, which spreads its vararg names into permissions. The PermissionBuilder they
 * lead to is where request and its callback are attached.
 */
package quadetia.permission

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionMediator
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.request.PermissionBuilder

/**
 * Run-time permission requests through PermissionX: an activity asks with
 * `with(activity).permissions(...).request { all, granted, denied -> }`.
 */
object PermissionRequest {
    @JvmStatic
    fun with(activity: FragmentActivity): PermissionMediator = PermissionX.init(activity)
}

/**
 * The fragment form: `create(fragment).permission(...).request { all, granted, denied -> }`.
 */
class PermissionRequester(private val mediator: PermissionMediator) {
    fun permission(vararg permissions: String): PermissionBuilder = mediator.permissions(*permissions)

    companion object {
        @JvmStatic
        fun create(fragment: Fragment) = PermissionRequester(PermissionX.init(fragment))
    }
}
