package com.renridor.fastagapp.NewOwner;

import com.renridor.fastagapp.Owner.ActOwner;

/** The "find new" entry of ActOldNew: the same vehicle lookup as ActOwner. */
public class ActNewOwner extends ActOwner {
}
