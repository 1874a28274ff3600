/*
 * Builds dialogs without showing them. The message dialogs share createDialog, which maps the two
 * buttons to indexes 1 and 0. The lesson dialog lists lessons in a RecyclerView, marks the row at
 * testCurrent and hands that lesson on; testCurrent is static, so the selection outlives each
 * dialog.
 */
package com.obdato.realdrum.view.dialog;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.obdato.realdrum.R;
import com.obdato.realdrum.model.bean.LessonDto;

import java.util.List;

/**
 * The app's DialogX dialogs; a confirming button reports index 1, the other one 0.
 */
public class DialogXUtils {
    /**
     * The position of the lesson selected in the lesson dialog.
     */
    public static int testCurrent = 0;

    public interface OnIndexListener {
        void onClick(int index);
    }

    public interface OnLessonListener {
        void onConfirm(CustomDialog dialog, LessonDto item);
    }

    public static MessageDialog createPrivacyTipDialog(OnIndexListener listener) {
        // Not cancelable, so back presses and outside taps do not close it; the answer comes only
        // through a button.
        return createDialog("用户协议与隐私政策",
                "感谢使用！请阅读《用户协议》与《隐私政策》，同意后我们才会初始化第三方SDK并为您提供服务。",
                "同意", "不同意", listener).setCancelable(false);
    }

    public static MessageDialog createCustomDialog(String message, OnIndexListener listener) {
        return createDialog("提示", message, "确定", "取消", listener);
    }

    public static MessageDialog createPayTipDialog(OnIndexListener listener) {
        return createDialog("开通VIP会员", "开通VIP会员后可学习全部VIP课程", "立即支付", "取消", listener);
    }

    private static MessageDialog createDialog(String title, String message, String ok, String cancel,
                                              OnIndexListener listener) {
        return MessageDialog.build().setTitle(title).setMessage(message)
                .setOkButton(ok, (dialog, v) -> {
                    // Returning false lets DialogX close the dialog after the listener runs;
                    // listener must not be null.
                    listener.onClick(1);
                    return false;
                })
                .setCancelButton(cancel, (dialog, v) -> {
                    listener.onClick(0);
                    return false;
                });
    }

    /**
     * Confirming reads list.get(testCurrent), so list must not be empty and must be longer than
     * the position left in testCurrent by an earlier dialog.
     */
    public static CustomDialog createLessonDialog(Activity activity, List<LessonDto> list, OnLessonListener listener) {
        return CustomDialog.build().setCustomView(new OnBindView<CustomDialog>(R.layout.dialog_lesson_list) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                BaseQuickAdapter<LessonDto, BaseViewHolder> adapter =
                        new BaseQuickAdapter<LessonDto, BaseViewHolder>(R.layout.item_lesson, list) {
                            @Override
                            protected void convert(BaseViewHolder holder, LessonDto item) {
                                // The VIP mark shows only where isVip is 1, and only the row at
                                // testCurrent gets the light blue background.
                                holder.setText(R.id.item_name, item.getName())
                                        .setGone(R.id.item_vip, item.getIsVip() != 1)
                                        .setBackgroundResource(R.id.item_lesson, holder.getLayoutPosition() == testCurrent
                                                ? R.color.color_light_blue : R.color.transparent);
                            }
                        };
                adapter.setOnItemClickListener((a, view, position) -> {
                    // A row click only moves the selection; notifyDataSetChanged redraws every row
                    // so the old highlight clears.
                    testCurrent = position;
                    a.notifyDataSetChanged();
                });
                RecyclerView recyclerView = v.findViewById(R.id.recycler_list);
                recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                recyclerView.setAdapter(adapter);
                // Cancel closes without calling the listener, but keeps the selection made.
                v.findViewById(R.id.tvCancel).setOnClickListener(view -> dialog.dismiss());
                v.findViewById(R.id.tvSure).setOnClickListener(view -> {
                    // The dialog is dismissed before the listener runs; the listener still gets
                    // the dialog object.
                    dialog.dismiss();
                    listener.onConfirm(dialog, list.get(testCurrent));
                });
            }
        });
    }
}
