package com.module.common.base.viewbinding;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.ParameterizedType;

import quadetia.audio.WeakHandler;

/**
 * Base of the activities that show one view binding. onCreate inflates VB (the subclass's type
 * argument) through its static inflate(LayoutInflater, ViewGroup, boolean), sets it as the content
 * view, runs initView, initListener and initData in that order, then registers with the EventBus
 * when useEventBus() says so; onDestroy unregisters.
 */
public abstract class BaseBindingActivity<VB extends ViewBinding> extends AppCompatActivity {

    protected Context mContext;

    protected final WeakHandler weakHandler = new WeakHandler();

    private VB binding;

    public VB getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        binding = inflateBinding(getClass(), getLayoutInflater(), null);
        setContentView(binding.getRoot());
        initView(savedInstanceState);
        initListener();
        initData();
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public abstract void initView(Bundle savedInstanceState);

    public abstract void initListener();

    public abstract void initData();

    public boolean useEventBus() {
        return false;
    }

    /** Inflates the binding class that the subclass gives as its type argument. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewBinding> T inflateBinding(Class<?> subclass, LayoutInflater inflater, ViewGroup parent) {
        Class<?> bindingClass = (Class<?>) ((ParameterizedType) subclass.getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            return (T) bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, parent, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot inflate " + bindingClass.getName(), e);
        }
    }
}
