package com.jalmera.masteriptv.screens.mobile.loadData
// TEMPORARY stand-in (not committed): compile-check of the loaders without BaseActivity
class LoadDataActivity : androidx.appcompat.app.AppCompatActivity()
