package app.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * 按语言和字体缩放比例生成对应配置的Context或Resources;
 */
public final class LocaleUtils {
    public static final LocaleCompanion localeHelper = new LocaleCompanion();

    public static final class LocaleCompanion {

        public LocaleCompanion() {
            super();
        }

        // 构建Context
        public final Context createLocaleContext(Context context, float ratio, String lan) {
            // A copy, so the given context's own resources keep their configuration.
            Configuration config = new Configuration(context.getResources().getConfiguration());
            config.setLocale(new Locale(lan));
            config.fontScale = ratio;
            return context.createConfigurationContext(config);
        }

        // 对resources相关配置的修改
        public final Resources applyFontScale(Context context, Resources resources, float ratio) {
            Configuration config = new Configuration(resources.getConfiguration());
            // A new Resources is created only when the scale differs; otherwise the given one is
            // returned unchanged.
            if (config.fontScale != ratio) {
                config.fontScale = ratio;
                resources = context.createConfigurationContext(config).getResources();
            }
            return resources;
        }

    }
}
