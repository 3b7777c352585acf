package com.baidu.tieba.hao123;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.message.CustomMessage;
import com.baidu.tbadk.HostScreenActivity;
import com.baidu.tbadk.core.atomData.LoginActivityConfig;

/**
 * Stand-in for the host's service that the floating-window plug-in binds to: it opens the host's screens the
 * plug-in asks for (a forum, login, search, the user's forums, the forum square: host screens no part holds, so
 * the stand-in screen names them) and turns the floating window on or off as the host's setting does.
 */
public class Hao123ServerService extends Service {
    private final IHao123ServerService.Stub binder = new IHao123ServerService.Stub() {
        @Override
        public void startFrs(String name) {
            open("forum", name);
        }

        @Override
        public void startLogin() {
            MessageManager.getInstance().sendMessage(new CustomMessage<>(2002001,
                    new LoginActivityConfig(Hao123ServerService.this, null, true, -1)));
        }

        @Override
        public void startSearch() {
            open("search", null);
        }

        @Override
        public void startEnterFourm() {
            open("my forums", null);
        }

        @Override
        public void startSquare() {
            open("forum square", null);
        }

        @Override
        public void turn(boolean open) {
            if (open) {
                TiebaFloatingService.plugin(Hao123ServerService.this).openFloating(Hao123ServerService.this);
            } else {
                TiebaFloatingService.plugin(Hao123ServerService.this).closeFloating(Hao123ServerService.this);
            }
        }
    };

    private void open(String screen, String name) {
        Intent intent = new Intent(this, HostScreenActivity.class).putExtra(HostScreenActivity.ASKED, screen)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (name != null) {
            intent.putExtra("name", name);
        }
        startActivity(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
