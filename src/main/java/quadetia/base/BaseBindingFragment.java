/*
 * Subclasses override only the hooks they need, since every hook here is an empty public method.
 * The window and back behaviour comes from boolean methods that are read when the view is made.
 * The hooks share three pieces of state: the context fields set on attach, the binding set on view
 * creation, and the handler made with the fragment. Set-up overrides call super first, while
 * teardown overrides run their hooks before super.
 */
package quadetia.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.module.common.base.viewbinding.BaseBindingActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

import quadetia.answer5.ImmersiveHelper;
import quadetia.audio.WeakHandler;

/**
 * Base of the app's fragments. It inflates VB (the subclass's type argument) as the view, and
 * once the view exists calls the subclasses' hooks, each under every name the subclasses use, in
 * this order: view set-up, view model, listeners, data, "shown" reports. The EventBus registration
 * follows, and lasts until the view is destroyed. Messages sent to handler come to handleMessage.
 */
public abstract class BaseBindingFragment<VB extends ViewBinding> extends Fragment implements Handler.Callback {

    /** The host context, under each name the subclasses read it by. */
    protected Context context;
    protected Context mContext;
    protected Context hostContext;
    protected Context eventParam;

    /**
     * Made with this fragment as its callback, so messages reach handleMessage on the main thread
     * only while the fragment is still reachable.
     */
    protected final WeakHandler handler = new WeakHandler(this);
    /** The same handler under the name the answer page reads it by. */
    protected final WeakHandler answerDialog = handler;

    /**
     * Replaced on each onCreateView and never cleared in onDestroyView, so getBinding returns null
     * before the first view and the old views after that view is destroyed.
     */
    private VB binding;

    /**
     * Kept for the whole life of the fragment instance, so onLazyLoad runs on the first resume
     * only, even when the view is later rebuilt from the back stack.
     */
    private boolean lazyLoaded;

    public VB getBinding() {
        return binding;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // All four names get the same context and nothing here clears them, so they are null
        // before attach and still hold the host after detach.
        this.context = context;
        this.mContext = context;
        this.hostContext = context;
        this.eventParam = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BaseBindingActivity.inflateBinding(getClass(), inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both window changes act on the host activity rather than on this view. Nothing here
        // clears the dim flag, so it remains after this fragment leaves.
        if (isImmersive()) {
            ImmersiveHelper.setImmersiveMode(requireActivity());
        }
        if (useDialogStyle() || shouldDimBackground()) {
            requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        // A page that intercepts back swallows it; a page that lets back close it finishes its host.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(),
                new OnBackPressedCallback(isBackIntercepted() || isBackable() || isDismissible() || isCancelableOnBackPress()) {
                    @Override
                    public void handleOnBackPressed() {
                        // The enabled state was fixed from the four flags when the view was made,
                        // but isBackIntercepted is read again on each press. With isBackable true
                        // and isBackIntercepted false, a press finishes the host. With all four
                        // flags false the callback is off and back passes to the next handler.
                        if (!isBackIntercepted()) {
                            requireActivity().finish();
                        }
                    }
                });
        // Every name in a group is called, so a subclass that overrides two names of one group
        // gets both, in the order listed here.
        initView();
        initViews();
        onInitView();
        onViewReady();
        onFragmentReady();
        applyAdLayout();
        setupAgreementText();
        initViewModel();
        observeViewModel();
        initListener();
        initListeners();
        bindListeners();
        bindClickListeners();
        setupListeners();
        initData();
        loadData();
        loadDoubleData();
        loadEggData();
        onDataReady();
        markRightShowStatus();
        onShown();
        onFragmentShown();
        onShowPunch();
        showSignAdEvent();
        trackPageShow();
        logShowEvent();
        reportDoubleSuccess();
        // Registering last keeps events, including sticky ones delivered at registration, away
        // from subscribers until the hooks above have run. The isRegistered check avoids the
        // exception EventBus throws on a second register.
        if (isEventBusEnabled() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first resume onLazyLoad runs before refresh or onPageResumed, so the page gets
        // both calls.
        if (!lazyLoaded) {
            lazyLoaded = true;
            onLazyLoad();
        }
        // The answering page resumes through onPageResumed, the other pages through refresh.
        if (isAnswering()) {
            onPageResumed();
        } else {
            refresh();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only hiding calls a hook; showing again calls none, and hide or show does not trigger
        // onResume.
        if (hidden) {
            onHidden();
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistering before the teardown hooks stops events from reaching views that are being
        // released.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        onViewDestroyed();
        releaseResources();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        onRemove();
        super.onDestroy();
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Ignores every message by default, and WeakHandler discards the returned value.
        return false;
    }

    /** By default a fragment is registered when it has @Subscribe methods. */
    public boolean useEventBus() {
        // getMethods sees only public methods, inherited ones included, so a non-public @Subscribe
        // method does not turn registration on.
        for (Method method : getClass().getMethods()) {
            if (method.isAnnotationPresent(Subscribe.class)) {
                return true;
            }
        }
        return false;
    }

    public boolean isEventEnabled() {
        return useEventBus();
    }

    /**
     * Because each of these calls the next, a subclass can override at any level, and
     * onViewCreated reads the top one.
     */
    public boolean isEventBusEnabled() {
        return isEventEnabled();
    }

    public boolean isImmersive() {
        return false;
    }

    public boolean useDialogStyle() {
        return false;
    }

    public boolean shouldDimBackground() {
        return false;
    }

    public boolean isBackIntercepted() {
        return false;
    }

    public boolean isBackable() {
        return false;
    }

    public boolean isDismissible() {
        return false;
    }

    public boolean isCancelableOnBackPress() {
        return false;
    }

    /** Whether this page is the one where questions are answered (it resumes through onPageResumed). */
    public boolean isAnswering() {
        return false;
    }

    public void initView() {
    }

    public void initViews() {
    }

    public void onInitView() {
    }

    public void onViewReady() {
    }

    public void onFragmentReady() {
    }

    public void applyAdLayout() {
    }

    public void setupAgreementText() {
    }

    public void initViewModel() {
    }

    public void observeViewModel() {
    }

    public void initListener() {
    }

    public void initListeners() {
    }

    public void bindListeners() {
    }

    public void bindClickListeners() {
    }

    public void setupListeners() {
    }

    public void initData() {
    }

    public void loadData() {
    }

    public void loadDoubleData() {
    }

    public void loadEggData() {
    }

    public void onDataReady() {
    }

    public void markRightShowStatus() {
    }

    public void onShown() {
    }

    public void onFragmentShown() {
    }

    public void onShowPunch() {
    }

    public void showSignAdEvent() {
    }

    public void trackPageShow() {
    }

    public void logShowEvent() {
    }

    public void reportDoubleSuccess() {
    }

    public void onLazyLoad() {
    }

    public void refresh() {
    }

    public void onPageResumed() {
    }

    public void onHidden() {
    }

    public void onViewDestroyed() {
    }

    public void releaseResources() {
    }

    public void onRemove() {
    }
}
