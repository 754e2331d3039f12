/*
 * Extends RongCloud's default extension module so the conversation's more panel gets three custom
 * plugins after the default ones, and installs it in place of the default module at runtime.
 * setMyExtensionModule unregisters the first default-type module it finds and registers a new
 * instance of this class, after which the panel's plugins come from getPluginModules here.
 */
package com.mk.patient.Rong;

import java.util.List;

import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

/**
 * 会话"更多"面板：在默认插件后加上 推荐业务、专家视频、举报
 */
public class MyRongExtensionModule extends DefaultExtensionModule {

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        // Keeps the default plugins first and appends the three custom ones in this order, for
        // every conversation type.
        List<IPluginModule> pluginModules = super.getPluginModules(conversationType);
        pluginModules.add(new MkBusinessRongPlugin());
        pluginModules.add(new MkLinkRongPlugin());
        pluginModules.add(new MkAccusationPlugin());
        return pluginModules;
    }

    /**
     * 用本模块替换融云默认的扩展模块
     */
    public static void setMyExtensionModule() {
        List<IExtensionModule> moduleList = RongExtensionManager.getInstance().getExtensionModules();
        IExtensionModule defaultModule = null;
        if (moduleList != null) {
            for (IExtensionModule module : moduleList) {
                // Instances of this class are skipped, so a later call never removes the module
                // registered earlier; the loop stops at the first match.
                if (module instanceof DefaultExtensionModule && !(module instanceof MyRongExtensionModule)) {
                    defaultModule = module;
                    break;
                }
            }
            if (defaultModule != null) {
                RongExtensionManager.getInstance().unregisterExtensionModule(defaultModule);
            }
        }
        // Registration happens even when moduleList is null or no default module was found.
        RongExtensionManager.getInstance().registerExtensionModule(new MyRongExtensionModule());
    }
}
