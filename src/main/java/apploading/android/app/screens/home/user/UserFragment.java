/*
 * Hosts the user tab. On first view creation it inflates the layout, injects the presenter,
 * progress dialog and literals source from the HomeActivity component, binds the scroll view, and
 * hands itself to the presenter, which picks the welcome or profile content. The presenter then
 * calls back to recolour the scroll view background.
 */
package apploading.android.app.screens.home.user;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import apploading.android.R;
import apploading.android.app.literals.LiteralsDatasource;
import apploading.android.app.screens.home.HomeActivity;
import apploading.android.widget.CustomProgressDialog;
import apploading.android.widget.WelcomeHeader;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

public class UserFragment extends Fragment implements UserView {

    @Inject
    UserPresenter presenter;
    @Inject
    CustomProgressDialog progressDialog;
    @Inject
    LiteralsDatasource literalsDatasource;

    private View view;

    @BindView(R.id.user_scroll_view)
    ScrollView userScrollView;

    private WelcomeHeader welcomeHeader;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // A cached view is returned as is, so inflation, injection, binding and presenter setup
        // run only once per fragment instance.
        if (view != null)
            return view;


        view = inflater.inflate(R.layout.fragment_user, container, false);
        ((HomeActivity)getActivity()).getComponent().inject(this);
        ButterKnife.bind(this, view);
        initPresenter();

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is still null if onCreateView never ran, and then there is no view to
        // drop.
        if (presenter != null)
            presenter.dropView(this);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initPresenter() {
        // takeView must come before onLoad, because onLoad reads the view and throws when none is
        // attached.
        presenter.takeView(this);
        presenter.onLoad(null);
    }

    @Override
    public void showProgressBar() {
        progressDialog.show();
    }

    @Override
    public void hideProgressBar() {
        progressDialog.hide();
    }

    @Override
    public void setBgWhite() {
        userScrollView.setBackgroundColor(getResources().getColor(R.color.primaryWhite));
    }

    @Override
    public void setBgGray() {
        userScrollView.setBackgroundColor(getResources().getColor(R.color.primaryBGcolor));
    }

}
