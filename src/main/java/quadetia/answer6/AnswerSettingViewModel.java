/*
 * Builds the ordered rows of a settings screen and publishes them through the settings LiveData.
 * loadSettings reads the stored user JSON and the avatar value from MmkvStore, and may write
 * answerFlagKey back. It then appends seven rows in a fixed order: avatar, id, nickname,
 * background music, service, about, and app update with the current version name. Because it calls
 * setValue, it must run on the main thread.
 */
package quadetia.answer6;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.module.answer.bean.AnswerSettingBean;
import com.module.common.data.entity.User;
import com.module.crazy.R;

import quadetia.app.AppContext;
import quadetia.audio.DeviceInfo;
import quadetia.audio.MmkvStore;
import quadetia.answer5.SpKeys;
import quadetia.config.ConfigKeys;
import quadetia.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public final class AnswerSettingViewModel extends BaseViewModel {

    // 个人设置信息
    public final MutableLiveData<List<AnswerSettingBean>> settings = new MutableLiveData<>();

    // 加载设置数据的方法
    public final void loadSettings() {
        // A new list is built on every call, so each load hands observers a fresh list rather than
        // changing the one already published.
        List<AnswerSettingBean> settingsList = new ArrayList<>();
        // Stays null when nothing is stored under flag_user, which makes the id and nickname rows
        // show empty text.
        User user = null;
        
        // 从 Mmkv 中获取用户信息
        String userFlag = MmkvStore.getString("flag_user"); 
        if (userFlag != null && userFlag.length() != 0) {
            // Malformed stored JSON makes Gson throw JsonSyntaxException, so loadSettings stops
            // before any rows are published.
            user = new Gson().fromJson(MmkvStore.getString("flag_user"), User.class);
        }

        // 标志为 0 时改写为 1
        Integer onlineFlag = MmkvStore.getInt(ConfigKeys.answerFlagKey);
        // Side effect of loading: answerFlagKey is the music switch (BG_MUSIC), and a missing
        // value reads as 0, so the first load stores 1 (on, as the players take it); 2 stays.
        if (onlineFlag != null && onlineFlag == 0) {
            MmkvStore.put(ConfigKeys.answerFlagKey, 1);
        }
        
        // 获取用户头像URL，如果未设置则使用默认图
        String imgUrl = MmkvStore.getString(SpKeys.userAvatarKey);
        // A missing or empty avatar value is replaced by the fixed string below, so the avatar row
        // never carries empty text.
        if (imgUrl == null || imgUrl.length() == 0) {
            imgUrl = "defalut";
        }

        // 添加用户头像设置项
        settingsList.add(new AnswerSettingBean("\u5934\u50cf", imgUrl, "", -2));

        // 添加用户id
        String titleId = AppContext.getContext().getString(R.string.answer_string_setting_title_id);
        // For example, no stored user gives a null sid here, which the next check turns into an
        // empty string.
        String userSid = user == null ? null : user.getSid();
        if (userSid == null || userSid.length() == 0) {
            userSid = "";
        } else if (user != null) {
            userSid = user.getSid();
        }

        // The id and nickname rows put their value in the third argument, leave the second empty,
        // and use type -1, unlike the avatar row (-2) and the music row (1).
        settingsList.add(new AnswerSettingBean(
                titleId,
                "",
                userSid,
                -1
        ));

        //添加用户昵称
        String titleNickname = AppContext.getContext().getString(R.string.answer_string_setting_title_nickname);
        String userNickname = user == null ? null : user.getNickname();
        if (userNickname == null || userNickname.length() == 0) {
            userNickname = "";
        } else if (user != null) {
            userNickname = user.getNickname();
        }

        settingsList.add(new AnswerSettingBean(
                titleNickname,
                "",
                userNickname,
                -1
        ));

        // 添加背景音乐设置项
        settingsList.add(new AnswerSettingBean(
                AppContext.getContext().getString(R.string.answer_string_setting_title_bg_music),
                "",
                "",
                1
        ));

        // 添加客服服务设置项
        settingsList.add(new AnswerSettingBean(
                AppContext.getContext().getString(R.string.answer_string_setting_title_service),
                "",
                "",
                -1
        ));

        // 添加关于我们设置项
        settingsList.add(new AnswerSettingBean(
                AppContext.getContext().getString(R.string.answer_string_setting_title_about_me),
                "",
                "",
                -1
        ));

        // 添加版本更新设置项，显示当前版本号
        settingsList.add(new AnswerSettingBean(
                AppContext.getContext().getString(R.string.answer_string_setting_update_app),
                "",
                DeviceInfo.getVersionName(),
                -1
        ));

        // 更新设置列表
        settings.setValue(settingsList);
    }

    // 获取设置列表的LiveData
    public final LiveData<List<AnswerSettingBean>> getSettings() { return settings; }

}
