/*
 * One class serves several unrelated roles, and which constructor runs decides what its four
 * untyped fields hold. The two-argument constructor makes a nested variable scope: values maps
 * names to values, locked maps names that refuse writes, and parent links to the enclosing scope.
 * Kind 2 makes a queue that runs tasks one at a time, and the default kind holds a graph for a
 * depth-first ordering. Each method casts the fields to the types its own role needs, so calling
 * it on an instance built for another role can throw ClassCastException.
 */
package app.scope;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.g80;
import com.google.android.gms.internal.ads.jj;
import com.google.android.gms.internal.ads.q70;
import com.google.android.gms.internal.ads.vg1;
import com.google.android.gms.internal.measurement.e_2;
import com.google.android.gms.internal.measurement.g_2;
import com.google.android.gms.internal.measurement.o_2;
import com.google.android.gms.internal.measurement.w_2;

import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import androidx.collection.SimpleArrayMap;
import androidx.core.util.Pools;

public final class DependencyScope {
	
	public Object parent, factory;
	public Serializable values;
	public Object locked;
	
	// kind 2 builds a single-threaded task queue, kind 3 an empty list, any other kind graph storage
	public DependencyScope(int n) {
		switch (n) {
			case 2:
				this.values = new ArrayDeque();
				this.locked = null;
				this.parent = new LinkedBlockingQueue();
				this.factory = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, (BlockingQueue) this.parent);
				return;
			case 3:
				// Only locked is set here; the other three fields stay null.
				this.locked = Collections.emptyList();
				return;
			
			default:
				// Keeps up to ten pooled instances; factory later serves as the map from each node
				// to its list of neighbors.
				this.parent = new Pools.SimplePool(10);
				this.factory = new SimpleArrayMap();
				this.values = new ArrayList();
				this.locked = new HashSet();
				return;
		}
	}
	
	/**
	 * Depth-first step of a topological sort. Nodes already in list are skipped, and meeting a
	 * node still in tempMarked means a cycle. Each node is appended only after all its neighbors,
	 * so dependencies come first. Example: with A→[B] and B→[C], visiting A appends C, then B,
	 * then A.
	 */
	public final void visit(Object node, ArrayList list, HashSet tempMarked) {
		if (list.contains(node)) return;
		if (tempMarked.contains(node)) {
			throw new RuntimeException("This graph contains cyclic dependencies");
		}
		tempMarked.add(node);
		// A node with no entry in the map has no neighbors and is appended at once.
		ArrayList neighbors = (ArrayList) ((SimpleArrayMap) factory).getOrDefault(node, null);
		if (neighbors != null) {
			int size = neighbors.size();
			for (int i = 0; i < size; i++) {
				visit(neighbors.get(i), list, tempMarked);
			}
		}
		// Unmarking lets a node that is reached again by another path return early through the
		// list check instead of being reported as a cycle.
		tempMarked.remove(node);
		list.add(node);
	}
	
	public final DependencyScope createChild() {
		// The child starts with empty maps, shares this scope's evaluator and has this scope as
		// its parent.
		return new DependencyScope(this, (w_2) this.factory);
	}
	
	public final o_2 resolve(o_2 dependencies) {
		// The evaluator receives this scope as context, so names in the expression resolve through
		// this scope's chain.
		return ((w_2) this.factory).a(this, dependencies);
	}
	
	/**
	 * locked holds the task now running. A new task starts at once only when no task is running;
	 * otherwise it waits in the deque. Setting task.a gives each task a reference back to this
	 * queue.
	 */
	public final void enqueue(vg1 task) {
		task.a = this;
		((ArrayDeque) this.values).add(task);
		if (this.locked == null) {
			vg1 next = (vg1) ((ArrayDeque) this.values).poll();
			this.locked = next;
			if (null != next) next.executeOnExecutor((ThreadPoolExecutor) this.factory);
		}
	}
	
	/**
	 * Evaluates statements in the order of their indices and stops at the first result that is a
	 * g_2. It returns that result, or else the last one; with no statements it returns o_2.B1.
	 */
	public final o_2 resolveChain(e_2 statements) {
		o_2 result = o_2.B1;
		Iterator iterator = statements.i();
		while (iterator.hasNext()) {
			int i = ((Integer) iterator.next()).intValue();
			result = ((w_2) this.factory).a(this, statements.g(i));
			if (result instanceof g_2) {
				break;
			}
		}
		return result;
	}
	
	/**
	 * Expects factory to hold a Context, values a String, locked a zzq and parent a q70. The first
	 * three are each passed to jj.o with their class before the loader is built.
	 */
	public final g80 buildLoader() {
		jj.o(Context.class, (Context) this.factory);
		jj.o(String.class, (String) this.values);
		jj.o(zzq.class, (zzq) this.locked);
		return new g80((q70) this.parent, (Context) this.factory, (String) this.values, (zzq) this.locked);
	}
	
	/**
	 * The nearest scope that defines the name wins; if no scope up to the root defines it, it
	 * throws IllegalArgumentException, such as "x is not defined".
	 */
	public final o_2 lookup(String name) {
		if (((Map) this.values).containsKey(name))
			return (o_2) ((Map) this.values).get(name);
		
		if (parent == null) throw new IllegalArgumentException(String.format("%s is not defined", name));
		return ((DependencyScope) this.parent).lookup(name);
	}
	
	/**
	 * Writes only in this scope and never consults the parent. A name present in locked is
	 * silently left unchanged, and a null value removes the name.
	 */
	public final void setLocal(String name, o_2 value) {
		if (((Map) this.locked).containsKey(name))
			return;
		if (value == null)
			((Map) this.values).remove(name);
		else
			((Map) this.values).put(name, value);
	}
	
	public final void assign(String name, o_2 value) {
		if (!((Map) this.values).containsKey(name)) {
			// A name absent here but defined in some ancestor is forwarded up, so the nearest
			// scope that defines it gets the update rather than being shadowed by a new local.
			if (this.parent != null && ((DependencyScope) this.parent).isDefined(name)) {
				((DependencyScope) this.parent).assign(name, value);
				return;
			}
		}
		// The locked check applies only in the scope that finally performs the write.
		if (((Map) this.locked).containsKey(name)) return;
		if (value == null)
			((Map) this.values).remove(name);
		else
			((Map) this.values).put(name, value);
	}
	
	public final boolean isDefined(String name) {
		if (((Map) this.values).containsKey(name))
			return true;
		return (this.parent != null) ? ((DependencyScope) this.parent).isDefined(name) : false;
	}
	
	/**
	 * Sets only parent, so buildLoader needs the other three fields assigned before it is called.
	 */
	public DependencyScope(q70 loader) {
		this.parent = loader;
	}
	
	public DependencyScope(DependencyScope parent, w_2 evaluator) {
		this.values = new HashMap();
		this.locked = new HashMap();
		this.parent = parent;
		this.factory = evaluator;
	}
}
