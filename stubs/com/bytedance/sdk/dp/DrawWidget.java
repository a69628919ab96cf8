/* Stand-in for the ByteDance DP content SDK's draw-video widget: a plain feed page of video titles,
 * one "playing" at a time; it calls its listener as the widget does (request, play, pause, continue,
 * completion, page change). No video, no network. */
package com.bytedance.sdk.dp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class DrawWidget implements IDPWidget {
    /** Play time of each stand-in video. */
    static final long VIDEO_MILLIS = 15000;
    static final int FEED_SIZE = 10;

    final DPWidgetDrawParams params;
    final DrawFragment fragment = new DrawFragment();

    DrawWidget(DPWidgetDrawParams params) {
        this.params = params;
        fragment.widget = this;
    }

    @Override
    public Fragment getFragment() {
        return fragment;
    }

    @Override
    public void destroy() {
        fragment.handler.removeCallbacksAndMessages(null);
    }

    public static class DrawFragment extends Fragment {
        DrawWidget widget;
        final Handler handler = new Handler(Looper.getMainLooper());
        final List<Map<String, Object>> feed = new ArrayList<>();
        int position;
        TextView page;
        final Runnable completion = this::completeVideo;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            page = new TextView(inflater.getContext());
            return page;
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            IDPDrawListener listener = widget.params.listener;
            if (listener != null) {
                listener.onDPRequestStart(null);
            }
            for (int i = 0; i < FEED_SIZE; i++) {
                Map<String, Object> video = new HashMap<>();
                // Each entry holds only group_id and title, numbered 1 to 10, so callbacks reading
                // the real video map's other keys get null here.
                video.put("group_id", (long) i + 1);
                video.put("title", "Video " + (i + 1));
                feed.add(video);
            }
            if (listener != null) {
                listener.onDPRequestSuccess(new ArrayList<>(feed));
                listener.onDPRefreshFinish();
            }
            showPage(0);
        }

        void showPage(int position) {
            this.position = position;
            Map<String, Object> video = feed.get(position);
            page.setText(String.valueOf(video.get("title")));
            IDPDrawListener listener = widget.params.listener;
            if (listener != null) {
                listener.onDPPageChange(position);
                listener.onDPPageChange(position, video);
                listener.onDPVideoPlay(video);
            }
            handler.postDelayed(completion, VIDEO_MILLIS);
        }

        void completeVideo() {
            IDPDrawListener listener = widget.params.listener;
            if (listener != null) {
                listener.onDPVideoCompletion(feed.get(position));
                listener.onDPVideoOver(feed.get(position));
            }
            // Pages change only when this timer ends, wrapping from the last entry to the first;
            // this stub has no swipe, unlike the real feed the user scrolls.
            showPage((position + 1) % feed.size());
        }

        @Override
        public void onPause() {
            super.onPause();
            if (handler.hasCallbacks(completion) && widget.params.listener != null) {
                widget.params.listener.onDPVideoPause(feed.get(position));
            }
            handler.removeCallbacks(completion);
        }

        @Override
        public void onResume() {
            super.onResume();
            if (!feed.isEmpty() && !handler.hasCallbacks(completion)) {
                if (widget.params.listener != null) {
                    widget.params.listener.onDPVideoContinue(feed.get(position));
                }
                handler.postDelayed(completion, VIDEO_MILLIS);
            }
        }
    }
}
