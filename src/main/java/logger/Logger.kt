/*
 * Level-filtered logging base: debug, info and logLazy all route through log, which calls the
 * subclass's print only when the message level reaches the threshold.
 */
package logger

import org.koin.core.logger.Level

abstract class Logger(var level: Level) {
    fun debug(msg: String) {
        log(Level.DEBUG, msg)
    }

    fun log(level: Level, msg: String) {
        if (level >= this.level) {
            print(level, msg)
        }
    }

    fun info(msg: String) {
        log(Level.INFO, msg)
    }

    abstract fun print(level: Level, msg: String)

    fun isEnabled(lvl: Level) = level <= lvl
    fun logLazy(lvl: Level, msg: () -> String) {
        if (isEnabled(lvl)) log(lvl, msg())
    }
}
