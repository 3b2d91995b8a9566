/*
 * Fixed game id, channel code and splash switch read by the UC integration.
 */
package com.veltevio.afk.usersystem;

public class AgentConfig {
	
	//游戏id
    public static final  int GAME_ID =  578573 ;   
    
    //uc渠道号
    public static final  String AGENT_CODE =  "uc" ;   
    
    //启动图
    public static final  boolean LOADING =  true ;

}
