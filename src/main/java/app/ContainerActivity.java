/*
 * Hosts a single fragment container, fills it when the binding is first created, and closes the
 * activity instead of popping its last back-stack entry.
 */
package app;

import android.os.Bundle;

import o.BaseFragment;
import shared.BaseActivity;

public final class ContainerActivity extends BindingActivity<ContainerBinding> {

    @Override
    public final int contentLayoutId() {
        return 2131558434;
    }

    @Override
    public final void onBindingCreated(Bundle savedInstanceState) {
        // Adds the factory fragment only when the container is empty, so a fragment the fragment
        // manager already holds there is not covered by a second one.
        if (getSupportFragmentManager().findFragmentById(getBinding().container.getId()) == null) {
            FragmentNavigation.replaceFragment(
                    (BaseActivity) this,
                    getBinding().container.getId(),
                    (BaseFragment) FragmentFactories.factory.createFragment(this).build().getFragment(),
                    true,
                    null
            );
        }
    }

    @Override
    public final void onBackPressed() {
        // entries on the fragment manager's back stack
        int backStack = getSupportFragmentManager().getBackStackEntryCount();
        // With two entries, back pops one; with one or none, the activity finishes.
        if (backStack > 1) {
            super.onBackPressed();
        } else {
            finish();
        }
    }
}
