/*
 * Logger with a Level.NONE threshold whose print discards every message.
 */
package logger

import org.koin.core.logger.Level

class SilentLogger : Logger(Level.NONE) {
    override fun print(level: Level, msg: String) {
    }
}
