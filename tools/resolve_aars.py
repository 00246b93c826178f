#!/usr/bin/env python3
"""Resolve the transitive closure of Android library deps the way Gradle would
(highest requested version wins, type taken from each POM's <packaging>), reading
POMs from ~/.m2 and fetching missing ones with one `mvn dependency:resolve` per round.
Prints a flat <dependency> list (each with exclusions *:*) for the pom.
usage: resolve_aars.py G:A:V... [pin=G:A:V ...]   (pin forces a version, e.g. to align androidx.lifecycle)
env M2_REPO: local repository to read/fill (default ~/.m2/repository)."""
import os, re, subprocess, sys, tempfile

M2 = os.environ.get('M2_REPO', os.path.expanduser('~/.m2/repository'))
SKIP_SCOPES = {'test', 'provided', 'system'}

def vkey(v):
    parts = re.split(r'[.\-]', v)
    out = []
    for p in parts:
        if p.isdigit():
            out.append((2, int(p), ''))
        else:
            m = re.match(r'([a-zA-Z]+)(\d*)', p)
            q = {'alpha': 0, 'beta': 1, 'rc': 1.5}.get(m.group(1).lower() if m else p, 0) if m else 0
            out.append((1, q, p))
    return out + [(1.9, 0, '')]

def pom_path(g, a, v):
    return os.path.join(M2, g.replace('.', '/'), a, v, '%s-%s.pom' % (a, v))

def fetch(coords):
    deps = ''.join('<dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version><type>pom</type>'
                   '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>' % c
                   for c in coords)
    d = tempfile.mkdtemp()
    open(os.path.join(d, 'pom.xml'), 'w').write(
        '<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>fetch</artifactId><version>1</version>'
        '<dependencies>%s</dependencies></project>' % deps)
    r = subprocess.run(['mvn', '-B', '-q', '-Dmaven.repo.local=' + M2, 'dependency:resolve'], cwd=d, capture_output=True, text=True)
    if r.returncode:
        sys.stderr.write(r.stdout[-3000:])

def read_pom(g, a, v):
    t = open(pom_path(g, a, v)).read()
    t = re.sub(r'<dependencyManagement>.*?</dependencyManagement>', '', t, flags=re.S)
    pk = re.search(r'<packaging>(.*?)</packaging>', t)
    deps = []
    for d in re.findall(r'<dependency>(.*?)</dependency>', t, re.S):
        f = lambda k: (re.search('<%s>\\s*(.*?)\\s*</%s>' % (k, k), d) or [None, ''])[1]
        if f('scope') in SKIP_SCOPES or f('optional') == 'true':
            continue
        ver = f('version').strip('[]()').split(',')[0]
        deps.append((f('groupId'), f('artifactId'), ver))
    return (pk.group(1) if pk else 'jar'), deps

def main(roots, pins):
    sel = {}
    while True:
        req = {}
        for g, a, v in roots:
            req.setdefault((g, a), []).append(v)
        seen = set(); todo = [(g, a) for g, a, v in roots]
        missing = []
        # walk from roots using current selection
        cur = {}
        for (g, a), vs in req.items():
            cur[(g, a)] = max(vs, key=vkey)
        frontier = list(cur)
        info = {}
        while frontier:
            nxt = []
            for ga in frontier:
                if ga in seen: continue
                g, a = ga; v = pins.get(ga, cur[ga])
                if not os.path.exists(pom_path(g, a, v)):
                    missing.append((g, a, v)); continue
                seen.add(ga)
                pk, deps = read_pom(g, a, v)
                info[ga] = (v, pk)
                for dg, da, dv in deps:
                    if not dv: continue
                    k = (dg, da)
                    req.setdefault(k, []).append(dv)
                    best = max(req[k], key=vkey)
                    if k not in cur or vkey(best) > vkey(cur[k]):
                        if k in seen:  # selected version changed: redo
                            seen.discard(k)
                        cur[k] = best
                    nxt.append(k)
            frontier = nxt
        if missing:
            sys.stderr.write('fetching %d poms\n' % len(missing))
            fetch(sorted(set(missing)))
            still = [m for m in missing if not os.path.exists(pom_path(*m))]
            if still:
                sys.exit('cannot fetch: %s' % still)
            continue
        return info

if __name__ == '__main__':
    roots = [tuple(x.split(':')) for x in sys.argv[1:] if not x.startswith('pin=')]
    pins = {tuple(x[4:].split(':')[:2]): x[4:].split(':')[2] for x in sys.argv[1:] if x.startswith('pin=')}
    info = main(roots, pins)
    for (g, a), (v, pk) in sorted(info.items()):
        t = '<type>aar</type>' if pk == 'aar' else ''
        print('    <dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version>%s'
              '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency><!-- %s -->' % (g, a, v, t, pk))
