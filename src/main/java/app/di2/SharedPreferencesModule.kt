package app.di2

import android.content.SharedPreferences

import com.google.android.gms.internal.cast.C2_2

abstract class SharedPreferencesModule {
    companion object {
        /**
         * Module Koin đăng ký SharedPreferences dạng singleton.
         */
        @JvmField
        val module: ka.a_2 = ka.a_2(false).apply {
            // Singleton scope means one SharedPreferences instance is created and shared by every
            // lookup.
            val factory: ia.c_2 = C2_2.f(
                ga.b_2(
                    na.a_2.c,
                    SharedPreferences::class,
                    null,
                    DefinitionFactory(3),
                    ga.c_2.Singleton,
                ),
                this,
            )
            // Module tạo sẵn khi khởi động thì đưa factory vào danh sách khởi tạo sớm
            if (this.a) {
                this.c.add(factory)
            }
        }
    }
}
