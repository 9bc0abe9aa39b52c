package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Base of the app's fragments: inflates getLayoutId() into rootView and calls the no-argument
 * onViewCreated() once the view exists. A fragment that inflates on its own overrides
 * onCreateView and sets rootView itself.
 */
public abstract class BaseFragment extends Fragment {

    protected View rootView;

    /**
     * Layout inflated by onCreateView; 0 when the fragment inflates on its own.
     */
    public int getLayoutId() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            rootView = inflater.inflate(layoutId, container, false);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
        onViewCreated();
    }

    /**
     * Called once rootView is there.
     */
    public void onViewCreated() {
    }

    public boolean isViewCreated() {
        return rootView != null && getView() != null;
    }

    public boolean isAttached() {
        return isAdded() && getActivity() != null;
    }

    public FragmentActivity getHostActivity() {
        return getActivity();
    }

    public FragmentActivity requireHostActivity() {
        return requireActivity();
    }

    public String getResourceString(int resId) {
        return getString(resId);
    }

    public String getScreenName() {
        return getClass().getSimpleName();
    }
}
