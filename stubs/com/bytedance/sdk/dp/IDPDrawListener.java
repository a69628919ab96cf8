/* Stand-in for the ByteDance DP content SDK: the draw-video widget's callbacks (no-ops to override). */
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

public abstract class IDPDrawListener {
    public void onDPClickAuthorName(Map map) {
    }

    public void onDPClickAvatar(Map map) {
    }

    public void onDPClickComment(Map map) {
    }

    public void onDPClickLike(boolean isLike, Map map) {
    }

    public void onDPClose() {
    }

    public void onDPPageChange(int position) {
    }

    public void onDPPageChange(int position, Map map) {
    }

    public void onDPRefreshFinish() {
    }

    public void onDPReportResult(boolean success) {
    }

    public void onDPReportResult(boolean success, Map map) {
    }

    public void onDPRequestFail(int code, String msg, Map map) {
    }

    public void onDPRequestStart(Map map) {
    }

    public void onDPRequestSuccess(List list) {
    }

    public void onDPVideoCompletion(Map map) {
    }

    public void onDPVideoContinue(Map map) {
    }

    public void onDPVideoOver(Map map) {
    }

    public void onDPVideoPause(Map map) {
    }

    public void onDPVideoPlay(Map map) {
    }
}
