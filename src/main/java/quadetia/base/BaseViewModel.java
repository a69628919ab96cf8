package quadetia.base;

import androidx.lifecycle.ViewModel;

/**
 * Base of the app's view models (quadetia.viewmodel.BaseViewModel is the same class under another
 * name; its callers use this one).
 */
public abstract class BaseViewModel extends ViewModel {
}
