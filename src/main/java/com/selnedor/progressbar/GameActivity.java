package com.selnedor.progressbar;

import com.selnedor.game.shared.GameActivityBase;

// The launcher activity.
public class GameActivity extends GameActivityBase
{
}
