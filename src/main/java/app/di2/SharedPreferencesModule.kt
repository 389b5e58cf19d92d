package app.di2

import android.content.SharedPreferences

import org.koin.core.module.Module

abstract class SharedPreferencesModule {
    companion object {
        /**
         * Module Koin đăng ký SharedPreferences dạng singleton.
         */
        @JvmField
        val module: Module = Module(false).apply {
            // Singleton scope means one SharedPreferences instance is created and shared by every
            // lookup. Module tạo sẵn khi khởi động thì single đưa factory vào danh sách khởi tạo sớm
            single<SharedPreferences> { ModuleDefinition(3)(this, it) as SharedPreferences }
        }
    }
}
