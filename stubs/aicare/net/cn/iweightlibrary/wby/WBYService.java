/*
 * Stand-in for the Aicare body-fat scale SDK (aicare.net.cn.iweightlibrary.wby): the scale link.
 * Commands to the scale are accepted and go nowhere (there is no scale); disconnect() ends the link.
 */
package aicare.net.cn.iweightlibrary.wby;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import java.util.List;

import aicare.net.cn.iweightlibrary.entity.User;

public class WBYService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public static class WBYBinder extends Binder {

        private final Runnable onDisconnect;

        public WBYBinder(Runnable onDisconnect) {
            this.onDisconnect = onDisconnect;
        }

        public void disconnect() {
            onDisconnect.run();
        }

        public void syncUser(User user) {
        }

        public void updateUser(User user) {
        }

        public void syncUserList(List<User> users) {
        }

        public void syncHistory() {
        }

        public void syncDate() {
        }

        public void syncUnit(byte unit) {
        }

        public void queryBleVersion() {
        }
    }
}
