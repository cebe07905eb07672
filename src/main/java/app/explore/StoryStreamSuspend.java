package app.explore;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public final class StoryStreamSuspend extends U3.i_2 implements b4.e_2 {
    public final boolean $creating;
    public final String $summary;
    public final ExploreUiState $uiState$inlined;
    public final O.b0_2 $visibleLines$delegate;
    public final O.f0_2 $visibleStorySession$delegate;

    public StoryStreamSuspend(boolean creating, String summary, ExploreUiState exploreUiState, O.b0_2 visibleLines, O.f0_2 visibleStorySession, Continuation continuation) {
        super(2, continuation);
        this.$creating = creating;
        this.$summary = summary;
        this.$uiState$inlined = exploreUiState;
        this.$visibleLines$delegate = visibleLines;
        this.$visibleStorySession$delegate = visibleStorySession;
    }

    @Override
    public final Continuation m(Continuation continuation, Object obj) {
        return new StoryStreamSuspend(this.$creating, this.$summary, this.$uiState$inlined, this.$visibleLines$delegate, this.$visibleStorySession$delegate, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        Object coroutineScope = obj;
        StoryStreamSuspend lambda = (StoryStreamSuspend) m((Continuation) obj2, coroutineScope);
        Object unit = Unit.INSTANCE;
        lambda.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object obj) {
        O3.a_2.e(obj);
        Object unit = Unit.INSTANCE;
        if (this.$creating) {
            String str = this.$summary;
            if (str.length() != 0 && this.$uiState$inlined.step == ExploreStep.CREATING) {
                // Split the summary into sentences at sentence and clause punctuation.
                Pattern sentencePattern = Pattern.compile("[。！？.!?，,、\\n;；]+");
                Intrinsics.checkNotNullExpressionValue(sentencePattern, "compile(...)");
                Matcher matcher = sentencePattern.matcher(str);
                List sentences;
                if (!matcher.find()) {
                    sentences = a.a_2.A(str.toString());
                } else {
                    ArrayList parts = new ArrayList<>(10);
                    int start = 0;
                    do {
                        parts.add(str.subSequence(start, matcher.start()).toString());
                        start = matcher.end();
                    } while (matcher.find());
                    parts.add(str.subSequence(start, str.length()).toString());
                    sentences = parts;
                }
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(sentences, 10));
                Iterator it = sentences.iterator();
                while (it.hasNext()) {
                    arrayList.add(StringsKt.trim((String) it.next()).toString());
                }
                List list = new ArrayList();
                for (Object line : arrayList) {
                    if (((String) line).length() > 0) {
                        list.add(line);
                    }
                }
                if (list.isEmpty()) {
                    list = CollectionsKt.emptyList();
                } else {
                    List arrayList2 = new ArrayList();
                    Iterator it2 = list.iterator();
                    while (it2.hasNext()) {
                        String line = (String) it2.next();
                        Pattern whitespacePattern = Pattern.compile("\\s+");
                        Intrinsics.checkNotNullExpressionValue(whitespacePattern, "compile(...)");
                        Intrinsics.checkNotNullParameter(line, "input");
                        String strReplaceAll = whitespacePattern.matcher(line).replaceAll(" ");
                        Intrinsics.checkNotNullExpressionValue(strReplaceAll, "replaceAll(...)");
                        String normalized = StringsKt.trim(strReplaceAll).toString();
                        List chunks;
                        if (normalized.length() == 0) {
                            chunks = CollectionsKt.emptyList();
                        } else if (normalized.length() <= 16) {
                            chunks = a.a_2.A(normalized);
                        } else {
                            // Cut long lines into pieces of at most 16 characters, preferring a break after punctuation or a space.
                            ArrayList pieces = new ArrayList<>();
                            int end;
                            for (int begin = 0; begin < normalized.length(); begin = end) {
                                end = begin + 16;
                                int length = normalized.length();
                                if (end > length) {
                                    end = length;
                                }
                                if (end < normalized.length()) {
                                    String head = normalized.substring(begin, end);
                                    Intrinsics.checkNotNullExpressionValue(head, "substring(...)");
                                    int breakIndex = StringsKt.lastIndexOfAny(head,
                                            new char[]{'\uff0c', '\u3002', '\u3001', ' ', '\uff1b', '\uff1a', '\u2014',
                                            '\u2026', ',', '.'}, StringsKt.getLastIndex(head), false);
                                    if (breakIndex >= 5) {
                                        end = breakIndex + begin + 1;
                                    }
                                }
                                String piece = normalized.substring(begin, end);
                                Intrinsics.checkNotNullExpressionValue(piece, "substring(...)");
                                String trimmed = StringsKt.trim(piece).toString();
                                if (trimmed.length() <= 0) {
                                    trimmed = null;
                                }
                                if (trimmed != null) {
                                    pieces.add(trimmed);
                                }
                            }
                            chunks = pieces;
                        }
                        CollectionsKt.addAll(arrayList2, chunks);
                    }
                    list = arrayList2;
                }
                if (!list.isEmpty()) {
                    O.b0_2 visibleLines = this.$visibleLines$delegate;
                    List previousLines = (List) visibleLines.getValue();
                    String joined = P3.l_2.g0(list, "\u0001", null, null, null, 62);
                    String previousJoined = previousLines != null ? P3.l_2.g0(previousLines, "\u0001", null, null, null, 62) : null;
                    if (previousJoined == null) {
                        previousJoined = "";
                    }
                    O.f0_2 sessionCounter = this.$visibleStorySession$delegate;
                    if (previousLines == null) {
                        visibleLines.setValue(list);
                        sessionCounter.k(sessionCounter.j() + 1);
                        String string = "story stream frozen lines=" + list.size() + " session=" + sessionCounter.j();
                        Intrinsics.checkNotNullParameter(string, "message");
                        Log.i("ExploreCreate", string);
                        return unit;
                    }
                    if (joined.length() > previousJoined.length() || list.size() > previousLines.size()) {
                        visibleLines.setValue(list);
                        int size = list.size();
                        int session = sessionCounter.j();
                        int summaryLength = str.length();
                        String string2 = c4.i_2.j("story stream expanded lines=", size, session, " session=", " summaryLen=")
                                .append(summaryLength).toString();
                        Intrinsics.checkNotNullParameter(string2, "message");
                        Log.i("ExploreCreate", string2);
                    }
                }
            }
        }
        return unit;
    }
}
