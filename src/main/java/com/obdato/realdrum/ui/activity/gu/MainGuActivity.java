/*
 * Playable drum kit screen. Thirteen samples are loaded into a SoundPool under keys 1–13, and
 * touching a drum view plays its sample with a short pulse animation. The lesson dialog lets the
 * user pick a lesson. VIP lessons need a logged-in user whose level is not 1; a level-1 user is
 * sent through a pay dialog, order creation, WeChat pay and a re-login. The chosen lesson's notes
 * JSON is parsed, a loading dialog shows for about a second, and then each note is posted to the
 * UI thread at its own time offset. Each note lights an indicator and plays its sample.
 * isCanLesson blocks the lesson button from the start of playback until a note with code 0
 * arrives.
 */
package com.obdato.realdrum.ui.activity.gu;

import android.content.pm.ActivityInfo;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.daimajia.androidanimations.library.Techniques;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.obdato.realdrum.R;
import com.obdato.realdrum.base.BaseActivity;
import com.obdato.realdrum.databinding.ActivityMainGuBinding;
import com.obdato.realdrum.model.HttpComWrapper;
import com.obdato.realdrum.model.bean.BeginnerBean;
import com.obdato.realdrum.model.bean.LessonDto;
import com.obdato.realdrum.ui.activity.info.InfoActivity;
import com.obdato.realdrum.utils.help.GsonAssetUtil;
import com.obdato.realdrum.utils.help.Toasty;
import com.obdato.realdrum.utils.help.ViewClickHelp;
import com.obdato.realdrum.utils.user.UserUtils;
import com.obdato.realdrum.view.dialog.DialogXUtils;
import com.obdato.realdrum.wxapi.WXSignClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MainGuActivity extends BaseActivity<ActivityMainGuBinding> implements View.OnTouchListener {

    /**
     * Released in onPause, but only when the activity is finishing.
     */
    private SoundPool mSoundPool;
    /**
     * Maps a drum key (1–13) to the id returned by SoundPool.load. Entries appear only after the
     * background loading task has run, so an early lookup returns null and the hit plays no sound.
     */
    private final HashMap<Integer, Integer> soundMap = new HashMap<>();

    /**
     * customDialog is built once and reused for later openings; testDialog is the loading dialog
     * shown before a lesson starts.
     */
    private CustomDialog customDialog, testDialog;

    /**
     * Cleared when lesson playback starts and set again by note code 0; while false, the lesson
     * button does nothing.
     */
    private boolean isCanLesson = true;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main_gu;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Hides both the status bar and the navigation bar so the kit uses the full screen.
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init();
        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build();
        mSoundPool = new SoundPool.Builder()
                .setAudioAttributes(attributes)
                .setMaxStreams(13)
                .build();
        // Loading runs on a single background thread so the UI thread is not blocked while the raw
        // resources are read.
        ThreadUtils.getSinglePool().submit(() -> {
            // Key 1 is shared by both kick pedals. Key 2 (bell) is played only by the bell area of
            // the ride view.
            soundMap.put(1, mSoundPool.load(this, R.raw.kick, 1));
            soundMap.put(2, mSoundPool.load(this, R.raw.bell, 1));
            soundMap.put(3, mSoundPool.load(this, R.raw.snare, 1));
            soundMap.put(4, mSoundPool.load(this, R.raw.tom2, 1));
            soundMap.put(5, mSoundPool.load(this, R.raw.tom1, 1));
            soundMap.put(6, mSoundPool.load(this, R.raw.tom3, 1));
            soundMap.put(7, mSoundPool.load(this, R.raw.floor, 1));
            soundMap.put(8, mSoundPool.load(this, R.raw.openhh, 1));
            soundMap.put(9, mSoundPool.load(this, R.raw.closehh, 1));
            soundMap.put(10, mSoundPool.load(this, R.raw.ride, 1));
            soundMap.put(11, mSoundPool.load(this, R.raw.crashr, 1));
            soundMap.put(12, mSoundPool.load(this, R.raw.crashm, 1));
            soundMap.put(13, mSoundPool.load(this, R.raw.crashl, 1));
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.imgBack.setOnClickListener(v -> finish());
        // All thirteen drum views share the one onTouch handler, which tells them apart by view
        // id.
        binding.kickl.setOnTouchListener(this);
        binding.kickr.setOnTouchListener(this);
        binding.snare.setOnTouchListener(this);
        binding.tom2.setOnTouchListener(this);
        binding.tom1.setOnTouchListener(this);
        binding.tom3.setOnTouchListener(this);
        binding.floor.setOnTouchListener(this);
        binding.openhh.setOnTouchListener(this);
        binding.closehh.setOnTouchListener(this);
        binding.rideImage.setOnTouchListener(this);
        binding.crashr.setOnTouchListener(this);
        binding.crashm.setOnTouchListener(this);
        binding.crashl.setOnTouchListener(this);
        //教程
        binding.tvLesson.setOnClickListener(v -> {
            // Both the ViewClickHelp check and isCanLesson must pass, so the dialog cannot be
            // opened while a lesson is playing.
            if (ViewClickHelp.isOKClick() && isCanLesson) {
                showLessonDialog();
            }

        });

    }

    private void playSoundPool(View view, Integer soundId) {
        // SoundPool.load returns 0 when a load fails, and null means the sample has not loaded
        // yet; both cases skip the sound.
        if (soundId != null && soundId != 0) {
            // Plays at full volume on both channels, with priority 0, no looping and normal rate.
            mSoundPool.play(soundId, 1, 1, 0, 0, 1);
        }
        // The pulse runs even when no sound was played, so a touch always gives visible feedback.
        Techniques.Pulse.getAnimator().setDuration(120).setTarget(view).start();
    }


    @Override
    protected void onPause() {
        super.onPause();
        //退出activity时释放soundPool
        if (isFinishing()) {
            if (mSoundPool != null) {
                mSoundPool.release();
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_DOWN plays a drum. Returning true for every event keeps the rest of the
        // gesture on this view, but those later events are ignored.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                if (v.getId() == R.id.kickl) {
                    playSoundPool(v, soundMap.get(1));
                } else if (v.getId() == R.id.kickr) {
                    playSoundPool(v, soundMap.get(1));
                } else if (v.getId() == R.id.snare) {
                    playSoundPool(v, soundMap.get(3));
                } else if (v.getId() == R.id.tom2) {
                    playSoundPool(v, soundMap.get(4));
                } else if (v.getId() == R.id.tom1) {
                    playSoundPool(v, soundMap.get(5));
                } else if (v.getId() == R.id.tom3) {
                    playSoundPool(v, soundMap.get(6));
                } else if (v.getId() == R.id.floor) {
                    playSoundPool(v, soundMap.get(7));
                } else if (v.getId() == R.id.openhh) {
                    playSoundPool(v, soundMap.get(8));
                } else if (v.getId() == R.id.closehh) {
                    playSoundPool(v, soundMap.get(9));
                } else if (v.getId() == R.id.rideImage) {
                    // The touch point is converted to dp so the bell rectangle lands in the same
                    // place at any screen density. For example, at density 3 a touch at (270px,
                    // 240px) becomes (90dp, 80dp), which is inside 75–105 by 70–105 and plays key
                    // 2. A touch at (30dp, 80dp) plays the ride, key 10.
                    int x = ConvertUtils.px2dp(event.getX());
                    int y = ConvertUtils.px2dp(event.getY());
                    // the bell area of the ride cymbal
                    if (x >= 75 && x <= 105 && y >= 70 && y <= 105) {
                        playSoundPool(v, soundMap.get(2));
                    } else {
                        playSoundPool(v, soundMap.get(10));
                    }
                } else if (v.getId() == R.id.crashr) {
                    playSoundPool(v, soundMap.get(11));
                } else if (v.getId() == R.id.crashm) {
                    playSoundPool(v, soundMap.get(12));
                } else if (v.getId() == R.id.crashl) {
                    playSoundPool(v, soundMap.get(13));
                }
            }
        }
        return true;
    }

    //——————————————————————————————————————————————————教程相关————————
    private void showLessonDialog() {
        // DialogXUtils.testCurrent is reset to 0 only when the dialog is first built, not each
        // time it is reopened.
        if (customDialog == null) {
            DialogXUtils.testCurrent = 0;
            customDialog = DialogXUtils.createLessonDialog(this,
                    GsonAssetUtil.getAllLessonList(), (dialog, currentItem) -> onConfirmClickLesson(currentItem));
        }
        // Prevents showing the same dialog twice if it is already on screen.
        if (customDialog != null && !customDialog.isShow()) {
            customDialog.show(this);
        }
    }

    private TextView tvLoad;
    /**
     * Countdown in seconds for the loading dialog; showLoadTestDialog resets it to 1.
     */
    private long currentLoad = 1;

    private void onConfirmClickLesson(LessonDto item) {
        // VIP gate: a user who is not logged in gets a toast and the info screen, and a level-1
        // user gets the pay dialog. Users at other levels, and any lesson that is not VIP, go on
        // to play.
        if (item.getIsVip() == 1) {//如果是vip users
            if (!UserUtils.loginNoNot()) {
                Toasty.showCenter("请先登录");
                ActivityUtils.startActivity(InfoActivity.class);
                return;
            }
            if (UserUtils.getUser().getLevel() == 1) {
                showPayDialog();
                return;
            }
        }
        // The notes JSON is read from the asset named by item.getAccess(). If parsing gives null,
        // nothing further happens and no loading dialog appears.
        BeginnerBean beginnerBean = GsonUtils.fromJson(GsonAssetUtil.getAssetsJson(item.getAccess()), BeginnerBean.class);
        if (beginnerBean == null) return;
        showLoadTestDialog();
        // Emits once, one second after subscribing, on the main thread. currentLoad goes from 1 to
        // 0, the loading dialog is dismissed, and the lesson starts 500 ms later, about 1.5 s
        // after confirming.
        Observable.interval(1, 1, TimeUnit.SECONDS)
                .take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {
                    if (isFinishing()) {
                        return;
                    }
                    currentLoad--;
                    if (currentLoad == 0) {
                        // If testDialog is null at this point, the lesson never starts.
                        if (testDialog != null) {
                            testDialog.dismiss();
                            ThreadUtils.runOnUiThreadDelayed(() -> {
                                startLesson(beginnerBean);
                            }, 500);
                        }
                    }
                }).subscribe();
    }

    private void showLoadTestDialog() {
        if (testDialog == null) {
            testDialog = CustomDialog.build().setCustomView(new OnBindView<CustomDialog>(R.layout.dialog_load_test) {
                @Override
                public void onBind(CustomDialog dialog, View v) {
                    tvLoad = v.findViewById(R.id.tv_msg);
                }
            }).setCancelable(false);
        }
        // Reset on every call so that each new lesson waits the full countdown again.
        currentLoad = 1;
        if (!testDialog.isShow()) {
            testDialog.show(this);
        }
    }

    private void startLesson(BeginnerBean beginnerBean) {
        if (beginnerBean == null) return;
        // The notes list is read on the calling thread before the background task starts.
        final List<BeginnerBean.DataNotes> notes = beginnerBean.getNotes();
        ThreadUtils.getSinglePool().submit(() -> {

            // Set before any note is posted, so the lesson button is blocked for the whole
            // playback.
            isCanLesson = false;
            for (BeginnerBean.DataNotes dataNote : notes) {
                if (isFinishing()) {
                    return;
                }
                // Each note is posted with its own delay measured from now, so getTime is an
                // offset from the lesson start, not a gap after the previous note. Notes at 0, 500
                // and 1000 play half a second apart. The loop only schedules notes and ends
                // quickly; once posted, a note checks isFinishing again in playNote.
                ThreadUtils.runOnUiThreadDelayed(() -> playNote(dataNote.getNote()), dataNote.getTime());
            }
        });
    }

    /**
     * How long, in milliseconds, a drum's indicator stays visible after a lesson note.
     */
    private static final long delayedTime = 200;

    private void playNote(int note) {
        if (isFinishing()) {
            return;
        }
        LogUtils.e("jiejie", "====play======" + note);

        // Note codes are not soundMap keys: for example, note 3 (tom1) plays key 5 and note 11
        // (openhh) plays key 8. Code 0 ends the lesson by re-enabling the button. Codes with no
        // case here, such as 7, 9 and 13, do nothing.
        switch (note) {
            case 0:
                isCanLesson = true;
                break;
            case 1://kickl
                // The hide is scheduled only when the indicator is gone. A second hit within 200
                // ms plays its sound, but the indicator still hides 200 ms after the first hit.
                if (binding.kicklDian.getVisibility() == View.GONE) {
                    binding.kicklDian.setVisibility(View.VISIBLE);
                    ThreadUtils.runOnUiThreadDelayed(() -> binding.kicklDian.setVisibility(View.GONE), delayedTime);
                }
                playSoundPool(binding.kickl, soundMap.get(1));
                break;
            case 2://snare
                if (binding.snareDian.getVisibility() == View.GONE) {
                    binding.snareDian.setVisibility(View.VISIBLE);
                    ThreadUtils.runOnUiThreadDelayed(() -> binding.snareDian.setVisibility(View.GONE), delayedTime);
                }
                playSoundPool(binding.snare, soundMap.get(3));
                break;
            case 3://tom1
                if (binding.tom1Dian.getVisibility() == View.GONE) {
                    binding.tom1Dian.setVisibility(View.VISIBLE);
                    ThreadUtils.runOnUiThreadDelayed(() -> binding.tom1Dian.setVisibility(View.GONE), delayedTime);
                }
                playSoundPool(binding.tom1, soundMap.get(5));
                break;
            case 4://tom2
                if (binding.tom2Dian.getVisibility() == View.GONE) {
                    binding.tom2Dian.setVisibility(View.VISIBLE);
                    ThreadUtils.runOnUiThreadDelayed(() -> binding.tom2Dian.setVisibility(View.GONE), delayedTime);
                }
                playSoundPool(binding.tom2, soundMap.get(4));
                break;
            case 5://tom3
                if (binding.tom3Dian.getVisibility() == View.GONE) {
                    binding.tom3Dian.setVisibility(View.VISIBLE);
                    ThreadUtils.runOnUiThreadDelayed(() -> binding.tom3Dian.setVisibility(View.GONE), delayedTime);
                }
                playSoundPool(binding.tom3, soundMap.get(6));
                break;
            case 6://floor
                if (binding.floorDian.getVisibility() == View.GONE) {
                    binding.floorDian.setVisibility(View.VISIBLE);
                    ThreadUtils.runOnUiThreadDelayed(() -> binding.floorDian.setVisibility(View.GONE), delayedTime);
                }
                playSoundPool(binding.floor, soundMap.get(7));
                break;
            case 8://crashr
                if (binding.crashrDian.getVisibility() == View.GONE) {
                    binding.crashrDian.setVisibility(View.VISIBLE);
                    ThreadUtils.runOnUiThreadDelayed(() -> binding.crashrDian.setVisibility(View.GONE), delayedTime);
                }
                playSoundPool(binding.crashr, soundMap.get(11));
                break;
            case 10://rideImage
                if (binding.rideImageDian.getVisibility() == View.GONE) {
                    binding.rideImageDian.setVisibility(View.VISIBLE);
                    ThreadUtils.runOnUiThreadDelayed(() -> binding.rideImageDian.setVisibility(View.GONE), delayedTime);
                }
                playSoundPool(binding.rideImage, soundMap.get(10));
                break;
            case 11://openhh
                if (binding.openhhDian.getVisibility() == View.GONE) {
                    binding.openhhDian.setVisibility(View.VISIBLE);
                    ThreadUtils.runOnUiThreadDelayed(() -> binding.openhhDian.setVisibility(View.GONE), delayedTime);
                }
                playSoundPool(binding.openhh, soundMap.get(8));
                break;
            case 12://closehh
                if (binding.closehhDian.getVisibility() == View.GONE) {
                    binding.closehhDian.setVisibility(View.VISIBLE);
                    ThreadUtils.runOnUiThreadDelayed(() -> binding.closehhDian.setVisibility(View.GONE), delayedTime);
                }
                playSoundPool(binding.closehh, soundMap.get(9));
                break;
            case 14://kickr
                if (binding.kickrDian.getVisibility() == View.GONE) {
                    binding.kickrDian.setVisibility(View.VISIBLE);
                    ThreadUtils.runOnUiThreadDelayed(() -> binding.kickrDian.setVisibility(View.GONE), delayedTime);
                }
                playSoundPool(binding.kickr, soundMap.get(1));
                break;
            default:
                break;
        }
    }

    //——————————————————————————————————————————————————支付相关————————

    /**
     * 充值弹窗
     */
    private void showPayDialog() {
        // Only result 1 goes on to create an order; any other result closes the dialog without
        // action.
        DialogXUtils.createPayTipDialog((result) -> {
            if (result == 1) {
                requestCreateOrder();
            }
        }).show(this);
    }

    /**
     * 创建充值订单
     */
    private void requestCreateOrder() {
        loading();
        HttpComWrapper.getInstance().createOrder(this, (result) -> {
            hideLoading();
            // The order id must be non-empty and not "0"; otherwise the loading indicator is
            // hidden and nothing else happens.
            if (ObjectUtils.isNotEmpty(result) && !"0".equals(result)) {
                doWeChatPay(result);
            }
        });
    }

    /**
     * 获取订单号后，请求微信支付服务
     *
     * @param orderId
     */
    private void doWeChatPay(String orderId) {
        WXSignClient.getInstance().doPay(orderId, (errCode, msg) -> {
            // errCode 0 means the payment succeeded, so the user data is reloaded. Any other code
            // shows the returned message.
            if (errCode == 0) {
                refreshInfo();
            } else {
                Toasty.showCenter(msg);
            }
        });
    }

    /**
     * 刷新用户信息
     */
    private void refreshInfo() {
        //自动登录
        if (UserUtils.loginNoNot() && !ObjectUtils.isEmpty(UserUtils.getUser().getOpenId())) {
            // Logging in again reloads the stored user, so a later getLevel check can reflect the
            // payment; the callback itself does nothing.
            HttpComWrapper.getInstance().login(this, UserUtils.getUser().getOpenId(), msg -> {
            });
        }
    }
}
