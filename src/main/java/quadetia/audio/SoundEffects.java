/*
 * Plays the app's sound effects and its looping background music from raw resources, each through
 * a MediaPlayer kept in a static field so other code can pause, stop or query it later. Each play
 * method opens its raw resource, releases whatever player its field held, builds a new player on
 * that resource and prepares it asynchronously, and a listener starts it once ready. Four
 * answer-style sounds share the answerPlayer field, so starting one cuts off whichever of them was
 * still playing. Six play methods return without sound when the stored sound mode equals 2, while
 * the clock, withdraw and red-comein sounds ignore the mode. The stop methods release a player and
 * null its field, so the null checks elsewhere skip it afterwards.
 */
package quadetia.audio;

import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.module.common.R;

import quadetia.app.AppContext;
import quadetia.config.ConfigKeys;

import java.io.IOException;

/**
 * Every member is static, so one set of players exists per process and the class is used without
 * instances.
 */
public class SoundEffects {

    /**
     * Null until playHappyBgm first runs, and null again after stopBgmAndAnswer.
     */
    public static MediaPlayer bgmPlayer;

    /**
     * Written by playAnswerSuccess, playAnswerWrong, playAnswerWithoutSuccess and
     * playIncreaseCash, so it holds only the most recently started of those sounds.
     */
    public static MediaPlayer answerPlayer;

    /**
     * Replaced on each playRedComein call and reset to null by stopRedComein.
     */
    public static MediaPlayer redComeinPlayer;

    /**
     * Replaced on each playClockSuccess call and reset to null by stopClockSuccess.
     */
    public static MediaPlayer clockSuccessPlayer;

    /**
     * No stop method resets this field; its player is released only when playWithdrawFailure
     * replaces it.
     */
    public static MediaPlayer withdrawFailurePlayer;

    /**
     * No stop method resets this field; its player is released only when playClickMusic replaces
     * it.
     */
    public static MediaPlayer clickMusicPlayer;

    /** Starts the main screen's sound: the looping background music, as the sound mode allows. */
    public static void init() {
        playHappyBgm();
    }

    //循环播放BGM
    public static void playHappyBgm() {
        // When the stored sound mode equals 2, this returns before touching bgmPlayer, so music
        // that is already playing keeps its current state.
        if (MmkvStore.getInt(ConfigKeys.soundMode) == 2) {
            return;
        }
        // Keeps a running track going instead of restarting it. A player paused by pauseBgm is not
        // playing, so a call then releases it and starts the music again from the beginning on a
        // new player.
        if (bgmPlayer != null && bgmPlayer.isPlaying()) {
            return;
        }
        //内置音源
        AssetFileDescriptor afd = AppContext.getContext().getResources().openRawResourceFd(R.raw.answer_happy_bgm);
        // Releases the old player before the field is overwritten, since no other reference to it
        // remains afterwards.
        if (bgmPlayer != null) {
            bgmPlayer.release();
        }
        bgmPlayer = new MediaPlayer();
        if (bgmPlayer != null) {
            try{
                bgmPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            }catch (IOException e){
                Logger.log("加载音频文件失败");
            }
            // Loops until pauseBgm or stopBgmAndAnswer intervenes, and plays on the music stream
            // so the media volume controls it; both settings are made before prepareAsync.
            bgmPlayer.setLooping(true);
            bgmPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // The listener is registered before prepareAsync, so it is already in place when
            // preparation completes.
            bgmPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Starts the player that was prepared, not whatever the static field holds now.
                    mp.start();
                }
            });
            // Returns at once while preparation runs in the background, so the caller's thread is
            // not blocked and playback begins only in onPrepared.
            bgmPlayer.prepareAsync();
        }
    }

    //播放答对音效
    public static void playAnswerSuccess() {

        if (MmkvStore.getInt(ConfigKeys.soundMode) == 2) {
            return;
        }
        //内置音源
        AssetFileDescriptor afd = AppContext.getContext().getResources().openRawResourceFd(R.raw.answer_success);
        // Releases the player answerPlayer held before, then replaces it.
        if (answerPlayer != null) {
            answerPlayer.release();
        }
        // For example, calling playIncreaseCash right after playAnswerSuccess releases the success
        // sound here before it has finished.
        answerPlayer = new MediaPlayer();
        if (answerPlayer != null) {
            try{
                answerPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            }catch (IOException e){
                Logger.log("加载音频文件失败");
            }
            answerPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            answerPlayer.prepareAsync();
        }
    }


    //播放答错音效
    public static void playAnswerWrong() {

        if (MmkvStore.getInt(ConfigKeys.soundMode) == 2) {
            return;
        }
        //内置音源
        AssetFileDescriptor afd = AppContext.getContext().getResources().openRawResourceFd(R.raw.answer_wrong);
        // Shares answerPlayer with the other answer sounds, so this releases whichever of them was
        // started last.
        if (answerPlayer != null) {
            answerPlayer.release();
        }
        answerPlayer = new MediaPlayer();
        if (answerPlayer != null) {
            try{
                answerPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            }catch (IOException e){
                Logger.log("加载音频文件失败");
            }
            answerPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            answerPlayer.prepareAsync();
        }
    }

    //播放成功提示音，不检查声音模式
    public static void playClockSuccess() {
        // Uses its own field, so the answer sounds never cut it off; only another playClockSuccess
        // call or stopClockSuccess releases it.
        AssetFileDescriptor afd = AppContext.getContext().getResources().openRawResourceFd(R.raw.answer_clock_success);
        if (clockSuccessPlayer != null) {
            clockSuccessPlayer.release();
        }
        clockSuccessPlayer = new MediaPlayer();
        if (clockSuccessPlayer != null) {
            try{
                clockSuccessPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            }catch (IOException e){
                Logger.log("加载音频文件失败");
            }
            clockSuccessPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            clockSuccessPlayer.prepareAsync();
        }
    }

    //用户提现不成功
    public static void playWithdrawFailure() {
        // Uses its own field and ignores the sound mode, so it still plays when the answer sounds
        // are silenced.
        AssetFileDescriptor afd = AppContext.getContext().getResources().openRawResourceFd(R.raw.sound_withdraw_failure);
        if (withdrawFailurePlayer != null) {
            withdrawFailurePlayer.release();
        }
        withdrawFailurePlayer = new MediaPlayer();
        if (withdrawFailurePlayer != null) {
            try{
                withdrawFailurePlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            }catch (IOException e){
                Logger.log("加载音频文件失败");
            }
            withdrawFailurePlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            withdrawFailurePlayer.prepareAsync();
        }
    }

    //播放未成功音效
    public static void playAnswerWithoutSuccess() {

        if (MmkvStore.getInt(ConfigKeys.soundMode) == 2) {
            return;
        }
        //内置音源
        AssetFileDescriptor afd = AppContext.getContext().getResources().openRawResourceFd(R.raw.answer_without_success);
        // Shares answerPlayer with the other answer sounds, so this releases whichever of them was
        // started last.
        if (answerPlayer != null) {
            answerPlayer.release();
        }
        answerPlayer = new MediaPlayer();
        if (answerPlayer != null) {
            try{
                answerPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            }catch (IOException e){
                Logger.log("加载音频文件失败");
            }
            answerPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            answerPlayer.prepareAsync();
        }
    }

    /**
     * Ignores the sound mode and uses its own field, which stopRedComein can later stop and clear.
     */
    public static void playRedComein() {
        AssetFileDescriptor afd = AppContext.getContext().getResources().openRawResourceFd(R.raw.answer_red_comein);
        if (redComeinPlayer != null) {
            redComeinPlayer.release();
        }
        redComeinPlayer = new MediaPlayer();
        if (redComeinPlayer != null) {
            try{
                redComeinPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            }catch (IOException e){
                Logger.log("加载音频文件失败");
            }
            redComeinPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            redComeinPlayer.prepareAsync();
        }
    }

    //播放金额增加提示音
    public static  void playIncreaseCash() {

        if (MmkvStore.getInt(ConfigKeys.soundMode) == 2) {
            return;
        }
        //内置音源
        AssetFileDescriptor afd = AppContext.getContext().getResources().openRawResourceFd(R.raw.answer_increase_cash);
        // Shares answerPlayer with the other answer sounds, so this releases whichever of them was
        // started last.
        if (answerPlayer != null) {
            answerPlayer.release();
        }
        answerPlayer = new MediaPlayer();
        if (answerPlayer != null) {
            try{
                answerPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            }catch (IOException e){
                Logger.log("加载音频文件失败");
            }
            answerPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            answerPlayer.prepareAsync();
        }
    }

    /**
     * Honours the sound mode. Each call releases the previous player in clickMusicPlayer and
     * creates a new one.
     */
    public static void playClickMusic() {

        if (MmkvStore.getInt(ConfigKeys.soundMode) == 2) {
            return;
        }
        //内置音源
        AssetFileDescriptor afd = AppContext.getContext().getResources().openRawResourceFd(R.raw.answer_click_music);
        if (clickMusicPlayer != null) {
            clickMusicPlayer.release();
        }
        clickMusicPlayer = new MediaPlayer();
        if (clickMusicPlayer != null) {
            try{
                clickMusicPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            }catch (IOException e){
                Logger.log("加载音频文件失败");
            }
            clickMusicPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            clickMusicPlayer.prepareAsync();
        }
    }


    /**
     * Each getter returns the live field, which is null before the first play call or after a stop
     * call; a returned player is released by the next play call for the same field.
     */
    public static MediaPlayer getBgmPlayer() {
        return bgmPlayer;
    }

    public static MediaPlayer getAnswerPlayer() {
        return answerPlayer;
    }

    public static MediaPlayer getClockSuccessPlayer() {
        return clockSuccessPlayer;
    }

    public static MediaPlayer getWithdrawFailurePlayer() {
        return withdrawFailurePlayer;
    }

    public static MediaPlayer getClickMusicPlayer(){
        return clickMusicPlayer;
    }

    public static MediaPlayer getRedComeinPlayer() {
        return redComeinPlayer;
    }

    /**
     * Nulling each field after release means a later playHappyBgm finds no player, skips its
     * playing check and builds a fresh one.
     */
    public static void stopBgmAndAnswer() {
        if (bgmPlayer != null) {
            bgmPlayer.stop();
            bgmPlayer.release();
            bgmPlayer = null;
        }
        if (answerPlayer != null) {
            answerPlayer.stop();
            answerPlayer.release();
            answerPlayer = null;
        }
    }

    /**
     * Pausing keeps the player and its position, so resumeBgm continues from the same point.
     */
    public static void pauseBgm() {
        if (bgmPlayer != null) {
            if (bgmPlayer.isPlaying()) {
                bgmPlayer.pause();
            }

        }
    }

    /**
     * Does nothing when no background player exists, for example after stopBgmAndAnswer.
     */
    public static void resumeBgm() {
        if (bgmPlayer != null) {
            if (!bgmPlayer.isPlaying()) {
                bgmPlayer.start();
            }

        }
    }

    /**
     * Releases whichever answer sound was started last. Earlier players were released when they
     * were replaced.
     */
    public static void stopAnswer() {
        if (answerPlayer != null) {
            answerPlayer.stop();
            answerPlayer.release();
            answerPlayer = null;
        }
    }

    /**
     * Clears the field so the next playClockSuccess has nothing to release.
     */
    public static void stopClockSuccess() {
        if (clockSuccessPlayer != null) {
            clockSuccessPlayer.stop();
            clockSuccessPlayer.release();
            clockSuccessPlayer = null;
        }
    }

    /**
     * Clears the field so the next playRedComein has nothing to release.
     */
    public static void stopRedComein() {
        if (redComeinPlayer != null) {
            redComeinPlayer.stop();
            redComeinPlayer.release();
            redComeinPlayer = null;
        }
    }

}
