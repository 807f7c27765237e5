// Stand-in for the Hyphenate (Easemob) IM SDK options com.hyphenate.chat.EMOptions, handed to
// EMClient.init. The in-memory client has no server settings to take, so it holds none.
package com.hyphenate.chat;

public class EMOptions {
}
