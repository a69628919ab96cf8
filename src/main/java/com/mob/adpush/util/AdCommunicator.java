/*
 * Keeps one MobCommunicator, built once when the class loads from fixed constructor arguments, and
 * hands that same shared instance to every caller of getCommunicator.
 */
package com.mob.adpush.util;

import com.mob.MobCommunicator;

public class AdCommunicator {
    private static final MobCommunicator communicator = new MobCommunicator(1024,
            "009cbd92ccef123be840deec0c6ed0547194c1e471d11b6f375e56038458fb18833e5bab2e1206b261495d7e2d1d9e5aa859e6d4b671a8ca5d78efede48e291a3f",
            "1dfd1d615cb891ce9a76f42d036af7fce5f8b8efaa11b2f42590ecc4ea4cff28f5f6b0726aeb76254ab5b02a58c1d5b486c39d9da1a58fa6ba2f22196493b3a4cbc283dcf749bf63679ee24d185de70c8dfe05605886c9b53e9f569082eabdf98c4fb0dcf07eb9bb3e647903489ff0b5d933bd004af5be4a1022fdda41f347f1");

    public static MobCommunicator getCommunicator() {
        return communicator;
    }
}
