/*
 * Activity base that registers an injection listener in its constructor, builds one component
 * manager lazily, and ties a holder from that manager to the activity's lifetime. onCreate fetches
 * the holder only when the Application implements C6.b_2, and onDestroy clears its b field so the
 * creation extras are released.
 */
package app.usersetting;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseActivity;

/**
 * Base activity that creates the Hilt component manager lazily and injects the activity once its
 * context is available.
 */
public abstract class HiltActivityBase<T extends g0.h_2> extends BaseActivity<T> implements C6.b_2 {

    public M2.d_2   extrasHolder;

    public volatile z6.a_2 componentManager;
    public final Object componentManagerLock = new Object();

    public boolean injected= false;

    public HiltActivityBase() {
        // Index 0 selects the branch that casts to UserSettingMainActivity, so a subclass of any
        // other type fails with ClassCastException on injection.
        addOnContextAvailableListener(new ActivityInjectionListener(this,0));
    }

    public final z6.a_2 componentManager() {
        if (componentManager == null) {
            // Double-checked locking on a volatile field: at most one z6.a_2 is built even when
            // threads race.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new z6.a_2(HiltActivityBase.this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object a() {
        return componentManager().a();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return y6.a_2.a(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application application= getApplication();
        if (application instanceof C6.b_2) {
            extrasHolder= componentManager().c();
            if(extrasHolder.H())
            {
                extrasHolder.b= getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        M2.d_2 extrasHolder = this.extrasHolder;
        if(extrasHolder != null)
        {
            extrasHolder.b = null;
        }
    }
}
