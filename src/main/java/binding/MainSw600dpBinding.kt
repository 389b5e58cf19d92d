package binding

/** Something that can be started and stopped. */
interface MainSw600dpBinding {
    fun start()

    fun stop()
}
