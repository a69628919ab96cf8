package com.module.app.core.base.viewbinding;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

import quadetia.audio.WeakHandler;

/**
 * Base of the app-shell activities (splash, its dialogs, upgrade). It sets no content view: each
 * subclass attaches its layout on the first access to its own binding. onCreate runs initView,
 * initListener and initData in that order, then registers with the EventBus when useEventBus()
 * says so; onDestroy unregisters.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context mContext;

    protected final WeakHandler weakHandler = new WeakHandler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        initView(savedInstanceState);
        initListener();
        initData();
        if (useEventBus()) {
            try {
                EventBus.getDefault().register(this);
            } catch (EventBusException e) {
                // The screen asks for the bus but has no @Subscribe method (SplashActivity):
                // there is nothing to deliver to it.
            }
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
}
