/*
 * Shows the account screen and drives WeChat sign-in and sign-out from it. setUserInfo sets the
 * login-dependent views from UserUtils and SPUtils; it runs once when the view is built and again
 * after each successful login or confirmed logout. onClick routes every tap by view id. A login
 * click starts WXSignClient, whose callback feeds requestLoginInfo and then requestLoginWeChat,
 * two chained HttpComWrapper calls. Both login and logout raise the shared static
 * Constant.needRefresh flag.
 */
package com.obdato.realdrum.ui.activity.info;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.obdato.realdrum.R;
import com.obdato.realdrum.base.BaseActivity;
import com.obdato.realdrum.databinding.ActivityInfoBinding;
import com.obdato.realdrum.model.HttpComWrapper;
import com.obdato.realdrum.ui.activity.guitar.MainGuitarActivity;
import com.obdato.realdrum.ui.activity.web.WebActivity;
import com.obdato.realdrum.utils.help.Constant;
import com.obdato.realdrum.utils.help.Toasty;
import com.obdato.realdrum.utils.help.ViewClickHelp;
import com.obdato.realdrum.utils.user.UserUtils;
import com.obdato.realdrum.view.dialog.DialogXUtils;
import com.obdato.realdrum.wxapi.WXSignClient;

public class InfoActivity extends BaseActivity<ActivityInfoBinding> implements View.OnClickListener {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_info;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Pads the bar layout below the status bar; statusBarDarkFont(false) keeps the status-bar
        // icons light.
        ImmersionBar.with(this)
                .titleBar(binding.llBarLayout)
                .statusBarDarkFont(false)
                .init();
        // Keeps the screen on only while this activity's window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Done here so the views match the stored login state before the user can tap anything.
        setUserInfo();
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.imgBack.setOnClickListener(this);
        ViewClickHelp.setOnClickListener(binding.llInfoUser, this);
        ViewClickHelp.setOnClickListener(binding.llInfoPri, this);
        ViewClickHelp.setOnClickListener(binding.llInfoOut, this);
        ViewClickHelp.setOnClickListener(binding.llLogin, this);
        ViewClickHelp.setOnClickListener(binding.btnWeChat, this);
        ViewClickHelp.setOnClickListener(binding.btnLoginOut, this);
        ViewClickHelp.setOnClickListener(binding.llInfoTest, this);

    }

    @Override
    public void onClick(View v) {
        // Ids are compared in order; llLogin and btnWeChat share one branch, so either starts the
        // same sign-in.
        if (v.getId() == R.id.img_back) {
            finish();
        } else if (v.getId() == R.id.ll_info_test) {
            ActivityUtils.startActivity(MainGuitarActivity.class);
        } else if (v.getId() == R.id.ll_info_user) {
            WebActivity.showUserUrl();
        } else if (v.getId() == R.id.ll_info_pri) {
            WebActivity.showPriUrl();
        } else if (v.getId() == R.id.ll_info_out) {
            ActivityUtils.startActivity(LoginOutActivity.class);
        } else if (v.getId() == R.id.llLogin || v.getId() == R.id.btnWeChat) {
            // WeChat's sign-in code comes back through WXEntryActivity.
            WXSignClient.getInstance().login(this::requestLoginInfo);
        } else if (v.getId() == R.id.btnLoginOut) {
            DialogXUtils.createCustomDialog("退出当前账号？", index -> {
                // Only index 1 counts as confirmation; any other index closes the dialog with
                // nothing changed.
                if (index == 1) {
                    UserUtils.deleteUser();
                    // Set together with deleteUser so the flag marks that the stored user has
                    // changed.
                    Constant.needRefresh = true;
                    setUserInfo();
                }
            }).show(this);

        }
    }

    /**
     * Calls loginNoNot on each check rather than caching it. When it is true, the logout button
     * and ID show and the WeChat button hides; when it is false, the reverse. For a level-1 user
     * named Tom, the name reads "Tom(普通会员)" and tvVip is hidden; for any other level it reads
     * "Tom" and tvVip shows.
     */
    private void setUserInfo() {
        binding.btnLoginOut.setVisibility(UserUtils.loginNoNot() ? View.VISIBLE : View.GONE);
        binding.btnWeChat.setVisibility(UserUtils.loginNoNot() ? View.GONE : View.VISIBLE);
        binding.tvId.setVisibility(UserUtils.loginNoNot() ? View.VISIBLE : View.GONE);
        if (UserUtils.loginNoNot()) {
            binding.tvVip.setVisibility(UserUtils.getUser().getLevel() == 1 ? View.GONE : View.VISIBLE);
            // Nickname and avatar URL come from separate SPUtils keys, not from the UserUtils user
            // object.
            String nickname = SPUtils.getInstance().getString("nickname");
            String imgUrl = SPUtils.getInstance().getString("imgUrl");
            binding.tvName.setText(UserUtils.getUser().getLevel() == 1 ? nickname + "(普通会员)" : nickname);
            // The same drawable serves as the placeholder during the load and as the fallback if
            // the load fails.
            Glide.with(this)
                    .load(imgUrl)
                    .placeholder(R.drawable.svg_info_photo)
                    .error(R.drawable.svg_info_photo)
                    .into(binding.imgPhoto);
            binding.tvId.setText("用户ID:" + UserUtils.getUser().getId());
        } else {
            // tvId needs no reset here because the line above already hid it when not logged in.
            binding.tvName.setText("游客模式");
            Glide.with(this)
                    .asBitmap()
                    .load(R.drawable.svg_info_photo)
                    .into(binding.imgPhoto);
            binding.tvVip.setVisibility(View.GONE);
        }

    }


    /**
     * The loading indicator started here stays up through both requests. The reply "0" from
     * getWXUserInfo means failure, which hides the indicator and shows a toast. Any other reply is
     * passed on as the login payload.
     */
    private void requestLoginInfo(String temCode) {
        loading();
        HttpComWrapper.getInstance().getWXUserInfo(this, temCode, content -> {
            if ("0".equals(content)) {
                hideLoading();
                Toasty.showCenter("登录失败");
            } else {
                requestLoginWeChat(content);
            }
        });
    }

    /**
     * 登录
     */
    private void requestLoginWeChat(String content) {
        // Only the token "1" counts as success and refreshes the views. Any other value gives no
        // message, but hideLoading still runs, closing the indicator opened in requestLoginInfo.
        HttpComWrapper.getInstance().login(this, content, token -> {
            if ("1".equals(token)) {
                Toasty.showCenter("登录成功");
                Constant.needRefresh = true;
                setUserInfo();

            }
            hideLoading();
        });
    }


}
