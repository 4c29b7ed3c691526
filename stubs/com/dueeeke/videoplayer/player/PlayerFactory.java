// Stand-in for DKPlayer 3.x (not served): names a player engine. This stand-in plays everything on
// the framework MediaPlayer (through android.widget.VideoView), so a factory changes nothing.
package com.dueeeke.videoplayer.player;

public abstract class PlayerFactory {
}
