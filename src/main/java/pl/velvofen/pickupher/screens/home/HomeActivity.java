package pl.velvofen.pickupher.screens.home;

import pl.velvofen.pickupher.base.BaseActivity;

public class HomeActivity extends BaseActivity {
}
