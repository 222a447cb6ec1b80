/*
 * Plain record of a scene task: ID, name and execution enable flag.
 */
package com.obravia.platform.api.domain;

public class SceneTask {
    public int sceneTaskId;
    public String sceneTaskName;
    public int exeEnable;
}
