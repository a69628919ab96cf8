/*
 * Builds its view in code with no layout file: an ImageView showing the logo mipmap, where
 * CENTER_CROP scales the image to cover the whole view and crops what overflows, so no empty bands
 * show at any aspect ratio.
 */
package quadetia.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.module.app.core.app.R

/**
 * The splash's background under the ad container: the app's launch image.
 */
class SplashBgFragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance() = SplashBgFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ImageView(inflater.context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            setImageResource(R.mipmap.res_icon_logo)
        }
}
