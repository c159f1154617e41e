package base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Base of the app's fragments: inflates {@link #getLayoutId()}, runs the data set-up hook once the
 * fragment is created and the view set-up hook once its view exists.
 * <p>
 * The subclasses name the hooks and some lifecycle methods in several ways (data: {@code initData},
 * {@code onAttachFragment(FragmentActivity)}, {@code onAttach(FragmentActivity)}; views:
 * {@code initViews}, {@code initView}, {@code onViewCreated(FragmentActivity)}; lifecycle under
 * short names: {@code B} inflater, {@code h} context, {@code f} activity, {@code u}/{@code v} attach,
 * {@code F} resume, {@code J} view state restored, {@code z} view destroyed). Each name is called
 * from the real lifecycle method it stands for, so a subclass may override whichever it uses.
 */
public abstract class BaseFragment extends Fragment {
    /** Set by overrides that stand in for the framework's super call. */
    public boolean D;
    public View rootView;

    public abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(getLayoutId(), container, false);
        return this.rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData(requireActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.rootView = view;
        initViews(requireActivity());
    }

    // ---- data set-up hook, under its three names ----
    public void initData(FragmentActivity activity) {
        onAttachFragment(activity);
    }

    public void onAttachFragment(FragmentActivity activity) {
        onAttach(activity);
    }

    public void onAttach(FragmentActivity activity) {
    }

    // ---- view set-up hook, under its three names ----
    public void initViews(FragmentActivity activity) {
        initView(activity);
    }

    public void initView(FragmentActivity activity) {
        onViewCreated(activity);
    }

    public void onViewCreated(FragmentActivity activity) {
    }

    /** The view with this id in the fragment's layout, or null before the view exists. */
    public final View findView(int id) {
        View root = this.rootView != null ? this.rootView : getView();
        return root == null ? null : root.findViewById(id);
    }

    public final View findViewById(int id) {
        return findView(id);
    }

    // ---- lifecycle under short names ----
    public final FragmentActivity f() {
        return getActivity();
    }

    public final Context k() {
        return requireContext();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return B(savedInstanceState);
    }

    public LayoutInflater B(Bundle savedInstanceState) {
        return super.onGetLayoutInflater(savedInstanceState);
    }

    @Override
    public Context getContext() {
        return h();
    }

    public Context h() {
        return super.getContext();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        u(activity);
    }

    public void u(Activity activity) {
        this.D = true;
    }

    @Override
    public void onAttach(Context context) {
        v(context);
    }

    public void v(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onResume() {
        F();
    }

    public void F() {
        super.onResume();
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        J(savedInstanceState);
    }

    public void J(Bundle savedInstanceState) {
        this.D = true;
    }

    @Override
    public void onDestroyView() {
        z();
    }

    public void z() {
        super.onDestroyView();
        this.rootView = null;
    }
}
