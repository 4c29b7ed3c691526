// Stand-in for the Easemob IM SDK (not served): plain stand-in, a message type that is never delivered here.
package com.hyphenate.chat;

public class EMMessage {
}
