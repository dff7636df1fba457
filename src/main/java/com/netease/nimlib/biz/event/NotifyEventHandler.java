/*
 * Routes event-service replies by their type code to handlers of two kinds. Some pass a value to
 * the inherited dispatch: the status, the result, null, or the request's event with its payload.
 * Others wrap pushed packets as NotifyEvent objects and hand them to EventDispatcher. When Config
 * reports subscription enabled, those same packets are also converted to V2NIMUserStatus values.
 * These are sent to SubscriptionNotificationCenter after the event dispatch.
 */
package com.netease.nimlib.biz.event;

import com.netease.nimlib.Config;
import com.netease.nimlib.biz.request.event.NotifyRequest;
import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.reply.event.AckEvent;
import com.netease.nimlib.biz.reply.event.BatchPacketEvent;
import com.netease.nimlib.biz.reply.event.NoPayloadEvent;
import com.netease.nimlib.biz.reply.event.ResultEvent;
import com.netease.nimlib.biz.reply.event.StatusEvent;
import com.netease.nimlib.biz.reply.event.UserStatusEvent;
import com.netease.nimlib.biz.response.NotifyHandler;
import com.netease.nimlib.event.NotifyEvent;
import com.netease.nimlib.event.EventDispatcher;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.sdk.event.model.Event;
import com.netease.nimlib.sdk.v2.subscription.model.V2NIMUserStatus;
import com.netease.nimlib.util.CollectionUtils2;
import com.netease.nimlib.v2.notification.SubscriptionNotificationCenter;
import com.netease.nimlib.v2.subscription.UserStatusConverter;

import java.util.ArrayList;
import java.util.List;

public class NotifyEventHandler extends NotifyHandler {

    @Override
    public void handle(BizResponse response) {
        // Each type code decides which reply subclass the response is cast to, so a code paired
        // with the wrong subclass throws ClassCastException. Codes not listed here are ignored and
        // nothing is dispatched for them.
        switch (response.getType()) {
            case 3:
            case 4: {
                StatusEvent statusEvent = (StatusEvent) response;
                handleStatusEvent(statusEvent);
                break;
            }
            case 6:
            case 7: {
                ResultEvent resultEvent = (ResultEvent) response;
                handleResultEvent(resultEvent);
                break;
            }
            case 5: {
                NoPayloadEvent noPayloadEvent = (NoPayloadEvent) response;
                handleNoPayloadEvent(noPayloadEvent);
                break;
            }
            case 9: {
                BatchPacketEvent batchPacketEvent = (BatchPacketEvent) response;
                dispatchBatchPacketEvents(batchPacketEvent);
                break;
            }
            case 1:
                handleAckEvent((AckEvent) response);
                break;
            // This case has no break, so control runs into default, which only breaks; nothing
            // further happens after the user status dispatch.
            case 2:{
                UserStatusEvent userStatusEvent = (UserStatusEvent) response;
                dispatchUserStatusEvent(userStatusEvent);
            }
            default:
                break;
        }
    }

    /**
     * On success the reply's data becomes the payload of the NotifyEvent held by the request that
     * findTarget returns, and that event is dispatched. On failure dispatch receives null, so
     * receivers must cope with a missing event.
     */
    private void handleAckEvent(AckEvent event) {
        if (event.isSuccess()) {
            // The cast requires findTarget to yield a NotifyRequest for every successful ack.
            NotifyRequest request = (NotifyRequest)findTarget(event);
            NotifyEvent notifyEvent = request.getEvent();
            notifyEvent.setPayload(event.getData());
            dispatch(event, notifyEvent);
        } else {
            dispatch(event, null);
        }
    }

    /**
     * A single packet becomes a one-element event list. When subscription is on, the same packet
     * is also converted into a one-element status list.
     */
    private void dispatchUserStatusEvent(UserStatusEvent userStatusEvent){
        List<Event> events = new ArrayList<>(1);
        events.add(new NotifyEvent(userStatusEvent.getPacket()));
        EventDispatcher.dispatchEvents(events);
        if (Config.isSubscriptionEnabled()) {
            List<V2NIMUserStatus> userStatuses = new ArrayList<>();
            userStatuses.add(UserStatusConverter.toUserStatus(userStatusEvent.getPacket()));
            SubscriptionNotificationCenter.notifyUserStatusChanged(userStatuses);
        }
    }

    private void dispatchBatchPacketEvents(BatchPacketEvent batchPacketEvent) {
        List<PushPacket> packets = batchPacketEvent.getPackets();
        // A null or empty batch returns before any dispatch, so neither event listeners nor
        // subscription listeners hear of it.
        if (CollectionUtils2.isNullOrEmpty(packets)) {
            return;
        }
        // One NotifyEvent per packet, kept in packet order.
        List<Event> events = new ArrayList<>(packets.size());
        for (PushPacket packet : packets) {
            events.add(new NotifyEvent(packet));
        }
        EventDispatcher.dispatchEvents(events);
        // Runs after the event dispatch and reuses the same packets. For three packets, listeners
        // first get three Events, then one notifyUserStatusChanged call with three statuses.
        if (Config.isSubscriptionEnabled()) {
            List<V2NIMUserStatus> userStatuses = new ArrayList<>();
            for (PushPacket packet : packets) {
                userStatuses.add(UserStatusConverter.toUserStatus(packet));
            }
            SubscriptionNotificationCenter.notifyUserStatusChanged(userStatuses);
        }
    }

    /**
     * Status, no-payload and result replies differ only in the second argument they give dispatch.
     */
    private void handleStatusEvent(StatusEvent event) {
        dispatch(event, event.getStatus());
    }

    private void handleNoPayloadEvent(NoPayloadEvent event) {
        dispatch(event, null);
    }

    private void handleResultEvent(ResultEvent event) {
        dispatch(event, event.getResult());
    }

}
