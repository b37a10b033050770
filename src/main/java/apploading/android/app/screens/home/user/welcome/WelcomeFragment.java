/*
 * Shows the welcome screen's header inside the home activity and passes its clicks to a
 * WelcomePresenter. The first time a view is created, the fragment inflates the layout and asks
 * the host activity's component to inject the presenter, dialog and literals source. It then binds
 * the header with ButterKnife, attaches itself to the presenter and calls onLoad. The presenter
 * calls back into initView to wire the two header buttons, and into the header-image setters when
 * either button is pressed. The presenter is detached again in onDestroy.
 */
package apploading.android.app.screens.home.user.welcome;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import apploading.android.R;
import apploading.android.app.literals.LiteralsDatasource;
import apploading.android.app.screens.home.HomeActivity;
import apploading.android.widget.CustomProgressDialog;
import apploading.android.widget.WelcomeHeader;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

public class WelcomeFragment extends Fragment implements WelcomeView {

    @Inject WelcomePresenter presenter;
    @Inject CustomProgressDialog progressDialog;
    @Inject LiteralsDatasource literalsDatasource;
    @BindView(R.id.welcomeHeader) WelcomeHeader welcomeHeader;

    /**
     * Kept for the life of the fragment instance, so that a later onCreateView reuses the same
     * inflated layout.
     */
    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Returning the cached view skips a second injection, bind, takeView and onLoad.
        if (view != null) {return view;}
        // Injection must come before initPresenter because presenter stays null until the
        // component fills it. The cast throws ClassCastException if the host is not a
        // HomeActivity.
        view = inflater.inflate(R.layout.fragment_welcome, container, false);
        ((HomeActivity) getActivity()).getComponent().inject(this);
        ButterKnife.bind(this, view);

        initPresenter();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a fragment that is destroyed before onCreateView ever ran
        // injection.
        if (presenter != null) { presenter.dropView(this); }
    }

    @Override
    public void initPresenter() {
        // takeView must come before onLoad, because WelcomePresenter.onLoad reads getView() and
        // throws when it is null.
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
    public void initView() {
        welcomeHeader = (WelcomeHeader) view.findViewById(R.id.welcomeHeader);
        // Each header button only forwards the click; the presenter decides which image to show
        // and which form to add.
        welcomeHeader.getBtnRightRegister().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.registerBtnClicked();
            }
        });

        welcomeHeader.getBtnLeftSignIn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.signInBtnClicked();
            }
        });
    }

    @Override
    public void setHeaderImgSignIn() {
        welcomeHeader.getImgWelcomeHeader().setImageDrawable(getResources().getDrawable(R.drawable.welcome_header_login));
    }

    @Override
    public void setHeaderImgRegister() {
        welcomeHeader.getImgWelcomeHeader().setImageDrawable(getResources().getDrawable(R.drawable.welcome_header_register));
    }
}
