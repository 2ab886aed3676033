// Stand-in for material-dialogs WhichButton.
package com.afollestad.materialdialogs;

public enum WhichButton {
    POSITIVE
}
