/*
 * Holds a room's live play state and merges later partial copies into it. updateBean takes from an
 * incoming bean only the fields it actually carries, so a sparse update leaves earlier values in
 * place. The int switches start at -1 so that a value never sent can be told apart from 0.
 * addBlack and removeBlack edit the blacklist in place.
 */
package com.chat.common.bean;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RoomPlayBean {
    public static class DanMuBean{
        public String price;
        public int free;


    }

    /**
     * 房间收益 周星
     */
    public RoomTally roomTally;
    /**
     * 房间收益 周星刷新 顶部
     */
    public TallyRenew tallyRenew;
    /**
     * 红包
     */
    public RedPackageInfoBean hongbao;
    /**
     * 宝箱
     */
    public RoomBoxBean boxs;
    /**
     * 房间勋章
     */
    public RoomStarBean grade;
    /**
     * 黑名单
     */
    public List<Long> blacklist;
    /**
     * pk boss开启
     */
    public PkPanelBean pkPanel;

    public boolean hasRoomTally(){
        return roomTally != null && !TextUtils.isEmpty(roomTally.tid);
    }

    public CrystalInfoBean crystal;

    public boolean hasCrystal(){
        return crystal != null && crystal.level > 0;
    }

    public List<H5GameBean> meGames;

    /**
     * 房间话题
     */
    public String st;

    //位置对应的流id
    public List<RoomVoiceIdBean> vd;

    /**
     * 心动值
     */
    public PkPanelBean pkValue;
    public RoomBoardBean board;

    /**
     * 房主是否开启轮盘
     */
    public int lucky = -1;
    /**
     * The value -1 means not received; updateBean overwrites it only with a value of 0 or more.
     */
    public int superRemind = -1;

    public boolean isOpenLucky(){
        return lucky == 1;
    }
    /**
     * pk结果
     */
    public RoomPkBean veRoomPk;

    public List<UserInfoSimpleBean> topUser;

    public LuckyPeriodBean luckyTime;

    /**
     * 房间前额 1麦
     */
    public int nu;

    /**
     * 弹幕 1开启
     */
    public DanMuBean setup;

    /**
     * Reference fields are replaced only when the incoming one is non-null, strings only when
     * non-empty, and the -1 sentinel ints only when the incoming value is 0 or more. A null bean
     * changes nothing. Incoming objects are assigned by reference, not copied.
     */
    public void updateBean(RoomPlayBean bean){
        if (bean != null){
            if (bean.roomTally != null)
                roomTally = bean.roomTally;
            if (bean.tallyRenew != null)
                tallyRenew = bean.tallyRenew;
            if (bean.hongbao != null)
                hongbao = bean.hongbao;
            if (bean.boxs != null)
                boxs = bean.boxs;
            // A grade is taken only if it has a medal, so an update whose grade lacks one keeps
            // the previous grade.
            if (bean.grade!=null&&!TextUtils.isEmpty(bean.grade.medal))
                grade = bean.grade;
            if (bean.blacklist != null)
                blacklist = bean.blacklist;
            if (bean.pkPanel != null)
                pkPanel = bean.pkPanel;
            if (bean.hasCrystal())
                crystal = bean.crystal;
            if (bean.meGames != null)
                meGames = bean.meGames;
            if (!TextUtils.isEmpty(bean.st))
                st = bean.st;
            if (bean.pkValue != null)
                pkValue = bean.pkValue;
            if (bean.vd != null){
                vd = bean.vd;
            }
            if (bean.board != null){
                board = bean.board;
            }
            if (bean.veRoomPk != null){
                veRoomPk = bean.veRoomPk;
            }
            // Only a positive value replaces nu, so a 0 in an update never clears it.
            if (bean.nu > 0)
                nu = bean.nu;
            // guessing, lucky, superRemind and music are all skipped while the update still holds
            // -1. A 0 is applied and turns the switch off.
            if (bean.guessing >= 0)
                guessing = bean.guessing;
            if (bean.lucky >= 0)
                lucky = bean.lucky;
            if (bean.superRemind >= 0)
                superRemind = bean.superRemind;
            if (bean.music >= 0)
                music = bean.music;
            if (bean.cpTask != null)
                cpTask = bean.cpTask;
            // cpTask is merged in the step just above, so a cpTask from this same update is
            // already in place before the star list is copied.
            if (bean.cpTally != null){
                cpTally = bean.cpTally;
                if (bean.cpTally.star != null && cpTask != null){
                    // The star list is copied into the current cpTask. It is skipped when no
                    // cpTask has been set, either earlier or by the same update.
                    cpTask.star = bean.cpTally.star;
                }
            }
            if (bean.topUser != null)
                topUser = bean.topUser;
            if (bean.luckyTime != null)
                luckyTime = bean.luckyTime;
            if (bean.setup != null)
                setup = bean.setup;
        }

    }

    /**
     * 竞猜开关 0：关闭；1：开启
     */
    public int guessing = -1;
    /**
     * 房间播放音乐状态 0无1循环2随机
     */
    public int music = -1;

    /**
     * True for both loop (1) and random (2) play; 0 and the unset -1 both mean no music.
     */
    public boolean isPlayMusic(){
        return music > 0;
    }

    /**
     * 房间CP任务信息
     */
    public RoomCpTaskBean cpTask;

    /**
     * 房间cp星级列表
     */
    public CpTally cpTally;

    /**
     * key type 类型 1p  2用户  3 cp  4:超管 5：主持  6：副房 7：厅长  13：贵族
     * key uid类型 1p uid 2用户uid 3女uid
     * uid 用户uid
     * expire 过期时间
     */
    public Map<String, Integer> banned;
    public Map<String, Integer> offmic;

    public boolean isOpenGuessing(){
        return guessing == 1;
    }

    /**
     * Creates the list on first use and skips ids that are already present, so each user appears
     * once. contains compares by boxed Long value.
     */
    public void addBlack(long userId){
        if (blacklist == null){
            blacklist = new ArrayList<>();
        }
        if (!blacklist.contains(userId)){
            blacklist.add(userId);
        }
    }
    /**
     * Because userId is a long, Java picks List.remove(Object) and boxes the id, so this removes
     * by value, not by index. A null list or an absent id changes nothing.
     */
    public void removeBlack(long userId){
        if (blacklist != null){
            blacklist.remove(userId);
        }
    }


}
