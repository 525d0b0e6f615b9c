/*
 * Kinds of message that showMessage turns into a dialog title and mode.
 */
package com.pelreto.ecuavisa.ui.user

enum class DPSDialogType { SUCCESS, WARNING, CONFIRMATION }
